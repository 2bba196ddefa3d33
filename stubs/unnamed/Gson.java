// Stand-in for gson's Gson under the name com/ralririx/actioncable/Command imports (public:
// another package imports it). Does no work.
package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class Gson {
    public void toJson(Object src, Type typeOfSrc, JsonWriter writer) throws IOException {
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return null;
    }
}

// Stand-in for okhttp 4's RequestBody as its compiled Kotlin reads from Java (getContentType,
// getContentLength, writeTo), which FormBody extends; the tree's unnamed.RequestBody is the
// obfuscated one (contentType(), writeTo(jz4)), so FormBody imports this one. Does no work.
package unnamed.standins;

import java.io.IOException;
import unnamed.BufferedSink;
import unnamed.MediaType;

public abstract class RequestBody {
    public abstract MediaType getContentType();

    public abstract long getContentLength();

    public abstract void writeTo(BufferedSink sink) throws IOException;
}

/*
 * Reads one font object from a Lottie JSON stream into a Font. Four known keys are matched by
 * index, and any other key is skipped together with its value.
 */
package unnamed;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontParser {

  /**
   * The order of these names fixes the case numbers in the switch below: fFamily is 0 and ascent
   * is 3.
   */
  public static final JsonReader.Options FONT_KEYS =
      JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static Font parseFont(JsonReader reader) throws IOException {
    // A key missing from the JSON leaves ascent at 0 and the strings null.
    float ascent = 0f;
    String family = null;
    String name = null;
    String style = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(FONT_KEYS)) {
        case 0:
          family = reader.nextString();
          break;
        case 1:
          name = reader.nextString();
          break;
        case 2:
          style = reader.nextString();
          break;
        case 3:
          ascent = (float) reader.nextDouble();
          break;
        default:
          // Both the name and the value must be skipped so that the reader stays aligned on the
          // next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new Font(family, name, style, ascent);
  }
}

/*
 * Builds a ShapeGroup from a JSON reader. Properties keyed nm, hd and it supply the name, the hd
 * flag and the item list, and other properties fall to the default branch.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser  {

  public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "hd", "it");

  public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    boolean hd = false;
    List<LayerContentModel> items = new ArrayList<>();

    while (reader.j()) {
      switch (reader.t(PROPERTY_NAMES)) {
        case 0:
          name = reader.p();
          break;
        case 1:
          hd = reader.k();
          break;
        case 2:
          reader.a();
          while (reader.j()) {
            ContentModel newItem = ContentModelParser.a(reader, composition);
            // Null results from ContentModelParser are left out, so the group's item list holds
            // only non-null items.
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.g();
          break;
        default:
          reader.w();
      }
    }
    return new ShapeGroup(name, items, hd);
  }
}

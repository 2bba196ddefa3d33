/*
 * Model for a named group of nested layer content models with a hidden flag; it builds a
 * GroupContent for drawing and prints its name and children.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements LayerContentModel {
  public final List<LayerContentModel> shapes;
  public final boolean hidden;
  public final String name;

  public ShapeGroup(String name, List<LayerContentModel> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override
  public DrawingContent createContent(AnimatedDrawable drawable, LayerBase layer) {
    return new GroupContent(drawable, layer, this);
  }

  @Override
  public String toString() {
    // Each child is printed with its own toString.
    return "ShapeGroup{"
        + "name='"
        + name
        + '\''
        + " Shapes: "
        + Arrays.toString(shapes.toArray())
        + '}';
  }
}

/*
 * Parses a gradient color value from a flat list of numbers into a GradientColor. The first
 * expectedCount * 4 numbers are read in groups of position, red, green and blue, each in 0 to 1,
 * and each group becomes an opaque color. Any numbers after those are position and opacity pairs.
 * The opacity is interpolated at each color stop's position and written back as that color's
 * alpha.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;

public class ColorKeyframeParser implements KeyframeValueParser {
  /**
   * The value -1 means the stop count is inferred from the list length; the first parse then
   * overwrites this field, so later parses on this instance reuse that count.
   */
  public int expectedCount;

  public ColorKeyframeParser(int expectedCount) {
    this.expectedCount = expectedCount;
  }

  @Override
  public Object parse(JsonReader reader, float scale) throws IOException {
    ArrayList<Float> colors = new ArrayList<>();

    // The numbers may be wrapped in a JSON array or appear bare in the enclosing context, so the
    // array is opened and closed only when present.
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    while (reader.hasNext()) {
      colors.add((float) reader.nextDouble());
    }

    if (isArray) {
      reader.endArray();
    }

    if (expectedCount == -1) {
      // Integer division rounds down: 10 numbers give 2 color stops, leaving 2 numbers that are
      // then read as one alpha stop.
      expectedCount = colors.size() / 4;
    }

    float positions[] = new float[expectedCount];
    int[] rgb = new int[expectedCount];
    double r = 0;
    double g = 0;
    double b = 0;
    // r, g and b carry over between iterations so the fourth value of each group can build its
    // color; a list shorter than expectedCount * 4 makes get throw.
    for (int i = 0; i < expectedCount * 4; i++) {
      int colorIndex = i / 4;
      double value = colors.get(i);
      switch (i % 4) {
        case 0:
          positions[colorIndex] = (float) value;
          break;
        case 1:
          r = value;
          break;
        case 2:
          g = value;
          break;
        case 3:
          b = value;
          // Channels scale from 0 to 1 up to 0 to 255 by truncation, so 0.5 becomes 127; alpha
          // starts at 255 and may be replaced by the opacity step.
          rgb[colorIndex] = Color.argb(255, (int) (r * 255), (int) (g * 255), (int) (b * 255));
      }
    }

    GradientColor gradientColor = new GradientColor(positions, rgb);
    addOpacityStopsToGradientIfNeeded(gradientColor, colors);
    return gradientColor;
  }

  private void addOpacityStopsToGradientIfNeeded(GradientColor gradientColor, ArrayList<Float> array) {
    int startingIndex = expectedCount * 4;
    // With nothing beyond the color groups there are no alpha stops, and every color stays opaque.
    if (array.size() <= startingIndex) {
      return;
    }

    // When there are alpha stops, the gradient color array will get larger.
    int opacityStops = (array.size() - startingIndex) / 2;
    double positions[] = new double[opacityStops];
    double opacities[] = new double[opacityStops];

    int endOffset = 0;
    for (int i = startingIndex; i < array.size(); i++) {
      // The parity of the absolute index picks position or opacity, which lines up with the pairs
      // because startingIndex is a multiple of 4.
      if (i % 2 == 0) {
        positions[endOffset] = array.get(i);
      } else {
        opacities[endOffset] = array.get(i);
        endOffset++;
      }
    }

    for (int i = 0; i < gradientColor.colors.length; i++) {
      int color = gradientColor.colors[i];
      double offset = gradientColor.positions[i];
      // Without a later alpha stop the last opacity applies.
      double opacity = opacities[opacityStops - 1];
      for (int j = 1; j < positions.length; j++) {
        double previousOpacityPosition = positions[j - 1];
        double opacityPosition = positions[j];
        if (!(positions[j] >= offset)) {
          continue;
        }

        // Interpolate between the alpha stops around this offset. Before the first stop, or with
        // both stops at one position, the earlier stop's opacity holds.
        double progress = (offset - previousOpacityPosition) / (opacityPosition - previousOpacityPosition);
        // Progress is clamped to 0 to 1: with alpha stops (0, 1.0) and (1, 0.0), a color at 0.25
        // gets opacity 0.75 and alpha 191.
        opacity = MiscUtils.lerp(opacities[j - 1], opacities[j], progress > 0 ? Math.min(progress, 1) : 0);
        break;
      }
      // Only alpha changes; the red, green and blue from the parse are kept.
      color = Color.argb((int) (opacity * 255), Color.red(color), Color.green(color), Color.blue(color));

      gradientColor.colors[i] = color;
    }
  }
}

package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {

  public static v6.a NAMES = v6.a.a("k");

  /**
   * Create a list of {@link e7} ranging from 0 to the last frame.
   */
  public static <T> List<e7<T>> parseKeyframes(
      v6 reader, i1 composition,
      float scale, s6<T> valueParser) throws IOException {
    List<e7<T>> keyframes = new ArrayList<>();

    if (reader.r() == v6.b.STRING) {
      composition.a("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.b();
    while (reader.j()) {
      // Only the "k" key is read; every other key is skipped along with its value.
      switch (reader.t(NAMES)) {
        case 0:
          if (reader.r() == v6.b.BEGIN_ARRAY) {
            reader.a();
            if (reader.r() == v6.b.NUMBER) {
              // A plain number array is a single keyframe value.
              keyframes.add(b6.a(reader, composition, scale,
                  valueParser, false));
            } else {
              while (reader.j()) {
                keyframes.add(b6.a(reader, composition, scale,
                    valueParser, true));
              }
            }
            reader.g();
          } else {
            keyframes.add(b6.a(reader, composition, scale,
                valueParser, false));
          }
          break;
        default:
          reader.w();
      }
    }
    reader.i();

    fillEndValues(keyframes);

    return keyframes;
  }

  /**
   * The json doesn't include end values. The data model expects them so throw out the last frame
   * if it doesn't have an end value and set the second to last frame's end value to the last
   * frame's start value.
   */
  public static <T> void fillEndValues(List<? extends e7<T>> keyframes) {
    int size = keyframes.size();
    if (size == 0) {
      return;
    }
    // Example with three keyframes: k0.f = k1.e and k1.f = k2.e. A null c is filled from the next
    // keyframe's b, after which b3 instances get e() called.
    for (int i = 0; i < size - 1; i++) {
      e7<T> keyframe = keyframes.get(i);
      e7<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.f = nextKeyframe.e;
      if (keyframe.c == null && nextKeyframe.b != null) {
        keyframe.c = nextKeyframe.b;
        if (keyframe instanceof b3) {
          ((b3) keyframe).e();
        }
      }
    }
    e7<T> lastKeyframe = keyframes.get(size - 1);
    // The last keyframe is dropped when its b or c is null, but a lone keyframe is always kept.
    if ((lastKeyframe.b == null || lastKeyframe.c == null) && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}

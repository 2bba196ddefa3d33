// Stand-in for the string-building helper R8 merged out of firebase-crashlytics' AutoValue classes:
// only the members the pieces in src/main/java/unnamed use.
// Its newStringBuilder is the StringBuilder factory of the Lottie/ExoPlayer pieces.
// Its join/concat members stand in for kotlin-stdlib's StringBuilder helpers, as the pieces build their messages.
package unnamed;

public class StringUtils {
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }
    public static String appendAndBuild(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder newStringBuilder(String start) { return null; }
    public static String join(int size, String prefix, int first, String separator, int second) {
        return null;
    }

    public static String concatInt(int size, String prefix, int value) {
        return null;
    }

    public static String concatTwoInts(int size, String prefix, int first, String separator, int second) {
        return null;
    }

    public static String concat(String prefix, String value) {
        return null;
    }

    public static StringBuilder builderOf(String prefix, int value, String suffix) {
        return null;
    }

    public static int grownCapacity(int size, int numerator, int denominator, int add) {
        return 0;
    }
}

// Stand-in for the string-building helper R8 merged out of firebase-crashlytics' AutoValue classes:
// only the members the pieces in src/main/java/unnamed use.
// Its newStringBuilder is the StringBuilder factory of the Lottie/ExoPlayer pieces.
package unnamed;

public class StringUtils {
    public static StringBuilder newBuilder(String start) { return new StringBuilder(start); }
    public static String appendAndBuild(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }
    public static StringBuilder newStringBuilder(String start) { return null; }
}

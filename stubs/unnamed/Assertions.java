// Stand-in for the R8-merged checks and supplier helpers of Play services (Preconditions.checkNotNull,
// checkNotEmpty; Suppliers.memoize) under the renamer's name: only the members the pieces in
// src/main/java/unnamed use, doing no work.
// Its b, p, l and checkArgument stand in for ExoPlayer's Assertions (checkArgument/checkState/checkNotNull).
// Its R stands in for Guava's Preconditions message builder (badPositionIndex).
package unnamed;

public class Assertions {
    public static <T> T checkNotNull(T value) { return value; }
    public static <T> T checkNotNull(T value, Object message) { return value; }
    public static String checkNotEmpty(String value) { return value; }
    public static String checkNotEmpty(String value, Object message) { return value; }
    public static <T> T m(T value, Object message) { return value; }
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> supplier) { return supplier; }
    public static <T> Source<T> wrap(Source<T> source) { return source; }
    public static void b(boolean expression) { }
    public static void p(boolean expression) { }
    public static void l(Object reference) { }
    public static void checkArgument(boolean expression, Object errorMessage) { }
    public static String R(int index, int size, String desc) {
        return null;
    }
}

// Stand-in for the R8-merged checks and supplier helpers of Play services (Preconditions.checkNotNull,
// checkNotEmpty; Suppliers.memoize) under the renamer's name: only the members the pieces in
// src/main/java/unnamed use, doing no work.
package unnamed;

public class Assertions {
    public static <T> T checkNotNull(T value) { return value; }
    public static <T> T checkNotNull(T value, Object message) { return value; }
    public static String checkNotEmpty(String value) { return value; }
    public static String checkNotEmpty(String value, Object message) { return value; }
    public static <T> T m(T value, Object message) { return value; }
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> supplier) { return supplier; }
    public static <T> Source<T> wrap(Source<T> source) { return source; }
}

// Stand-in for tg0, an R8-merged static helper class of Play services (Preconditions.checkNotEmpty as
// i and j, Suppliers.memoize as A): only the members the pieces in src/main/java/unnamed use, doing
// no work.
// Its p stands in for ExoPlayer's Assertions.checkState.
package unnamed;

public class tg0 {
    public static String i(String value, Object message) { return value; }
    public static String j(String value) { return value; }
    public static <T> uj1<T> A(uj1<T> supplier) { return supplier; }
    public static void p(boolean expression) { }
}

/*
 * Two shared static int indexes that both start at -1, which lies outside any zero-based index.
 */
package unnamed;

public final class SentinelIndexes {
    public static int primaryIndex = -1;
    public static int secondaryIndex = -1;
}

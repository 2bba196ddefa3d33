// Stand-in for zxing's HighLevelEncoder.lookAheadTest under the name CompactTextEncoder calls;
// the tree's unnamed.ViewExtensionsKt is the app's own, so CompactTextEncoder imports this one.
// Does no work.
package unnamed.standins;

public final class ViewExtensionsKt {
    public static int lookAhead(CharSequence message, int startPos, int currentMode) {
        return 0;
    }
}

// Stand-in for kotlinx-coroutines' DebugStrings (classSimpleName, hexAddress) and kotlin-stdlib's
// Array.toList, under the name that ScheduledRunnableTask and SystemDnsResolver call; the tree's
// unnamed.CoroutineUtils is the app's own, so those pieces import this one. Does no work.
package unnamed.standins;

import java.util.List;

public final class CoroutineUtils {
    public static String simpleClassName(Object object) {
        return null;
    }

    public static String hexHash(Object object) {
        return null;
    }

    public static <T> List<T> toList(T[] array) {
        return null;
    }
}

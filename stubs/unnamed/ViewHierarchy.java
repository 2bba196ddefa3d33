package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's codeless ViewHierarchy under the name ViewTextScanner.kt gives
 * it; nothing runs it.
 */
public final class ViewHierarchy {
    public static ViewGroup getParentViewGroup(View view) { return null; }
    public static List<View> getChildren(View view) { return null; }
    public static String getHintText(View view) { return null; }
}

/*
 * Holds a Context with two xz values, primary and secondary, all set once in the constructor.
 */
package unnamed;

import android.content.Context;

public class DependencyHolder {
    public final Context context;
    public final xz primary;
    public final xz secondary;

    public DependencyHolder(Context context, xz primary, xz secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}

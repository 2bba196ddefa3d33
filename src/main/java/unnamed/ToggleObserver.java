/*
 * Observer with two behaviours selected by kind. Kind 0 passes a follow flag to StreamFragment's
 * follow buttons, and kind 1 vibrates the fragment's vibrator for 200 ms on true.
 */
package unnamed;

import android.os.Vibrator;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    public ToggleObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object item) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            Boolean shouldVibrate = (Boolean) item;
            if (shouldVibrate) {
                Vibrator vibrator = (Vibrator) ((StreamFragment) this.fragment).vibrator.getValue();
                if (vibrator != null) {
                    ViewExtensionsKt.vibrate(vibrator, 200L);
                }
            }
            return;
        }
        Boolean isFollowed = (Boolean) item;
        StreamFragment.applyFollowState((StreamFragment) this.fragment, Intrinsics.areEqual(isFollowed, Boolean.TRUE));
    }
}

/*
 * Activity lifecycle callbacks that keep a count of started activities in AppPrefs.INSTANCE: the
 * constructor resets it to zero, each start adds one and each stop subtracts one. When a stop
 * leaves the count above 2, a local close_streaming broadcast is sent through
 * LocalBroadcastManager using AppContextHolder.context. The other callbacks only check their
 * arguments for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingActivityTracker implements Application.ActivityLifecycleCallbacks {
    public StreamingActivityTracker() {
        // The count restarts from zero whenever a tracker is created, whatever AppPrefs held
        // before.
        AppPrefs.INSTANCE.setActiveActivityCount(0);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Read and write are separate calls with no lock between them; Android delivers these
        // callbacks on the main thread.
        AppPrefs.INSTANCE.setActiveActivityCount(AppPrefs.INSTANCE.getActiveActivityCount() + 1);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppPrefs.INSTANCE.setActiveActivityCount(AppPrefs.INSTANCE.getActiveActivityCount() - 1);
        // Checked after the decrement: four started activities, one stops, 4 becomes 3 and 3 > 2
        // sends the broadcast; a stop leaving 2 or fewer sends nothing.
        if (AppPrefs.INSTANCE.getActiveActivityCount() > 2) {
            Context context = AppContextHolder.context;
            // If AppContextHolder.context was never set, this throws an uninitialized-property
            // exception instead of broadcasting.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // LocalBroadcastManager delivers only to receivers registered with it in this process.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("close_streaming"));
        }
    }
}

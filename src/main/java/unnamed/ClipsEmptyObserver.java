/*
 * Watches a boolean that says the clips screen has no more clips. On true it appends a blank Clip
 * to the activity's pager adapter list and refreshes the adapter, so the pager gains one more page
 * at the end.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.screens.clips.swipe.ClipsViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsEmptyObserver<T> implements Observer {
    public final ClipsViewActivity activity;

    public ClipsEmptyObserver(ClipsViewActivity activity2) {
        this.activity = activity2;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Boolean hasNoMoreClips = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(hasNoMoreClips, "hasNoMoreClips");
        // A false value does nothing, and each true value appends another blank clip.
        if (hasNoMoreClips.booleanValue()) {
            ClipsViewActivity activity2 = this.activity;
            ClipsPagerAdapter clipsAdapter = activity2.clipsAdapter;
            // If the activity has not assigned its adapter yet, a Kotlin uninitialized-property
            // error is thrown instead.
            if (clipsAdapter != null) {
                Clip clip = new Clip();
                Intrinsics.checkNotNullParameter(clip, "clipsList");
                clipsAdapter.clips.add(clip);
                RecyclerView.Adapter adapter = activity2.clipsAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mClipsAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mClipsAdapter");
                throw null;
            }
        }
    }
}

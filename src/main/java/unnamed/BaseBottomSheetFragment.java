/*
 * Gives bottom sheet dialogs a coroutine scope tied to the fragment. Coroutines launched from it
 * run on the main thread under one Job. That Job is handed to CoroutineUtils.cancel when the
 * fragment is destroyed. An optional layout id inflates the content view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * {@link BaseFragment} for a screen shown as a bottom sheet dialog.
 */
abstract public class BaseBottomSheetFragment extends BottomSheetDialogFragment implements CoroutineScope {

    public final Lazy scope = CoroutineUtils.lazy(ScopeInitializer.instance);
    public Integer layoutResId;

    @Override
    public CoroutineContext getCoroutineContext() {
        return ((Job) scope.getValue()).plus(Dispatchers.getMain());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the dialog attaches it itself; with
        // no id, the superclass supplies the view.
        if (layoutResId != null)
            return inflater.inflate(layoutResId, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineUtils.cancel(((Job) scope.getValue()), null, 1, null);
    }
}

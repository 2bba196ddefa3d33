package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

abstract public class BaseFragment extends Fragment implements CoroutineScope {

    public final Lazy scope = CoroutineUtils.lazy(ScopeInitializer.instance);
    public Integer layoutResId;
    public String screenName;

    public BaseFragment() {
    }

    public BaseFragment(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return ((Job) scope.getValue()).plus(Dispatchers.getMain());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutResId != null)
            return inflater.inflate(layoutResId, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void hideKeyboard() {
        View view = getView();
        if (view != null)
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Builds the view again: the fragment is detached and attached. */
    public void reload() {
        getParentFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }

    /**
     * Subclasses that cache their views by id forget them here.
     */
    public void clearFindViewByIdCache() {
    }

    /** The screen, when it shows, is reported to the app's analytics under its name. */
    @Override
    public void onResume() {
        super.onResume();
        if (screenName != null) TopUpAnalytics.trackScreen(screenName);
    }

    /** What the fragment started for its view stops with the view; the scope itself lives on. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        JobKt.cancelChildren((Job) scope.getValue(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineUtils.cancel(((Job) scope.getValue()), null, 1, null);
    }
}

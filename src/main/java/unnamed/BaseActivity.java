/*
 * Base activity that gives each screen slide transitions, a coroutine scope tied to its lifetime,
 * an optional layout and a status bar colour. onCreate reads a deep-link target from the launching
 * intent into pendingDestination. onBackPressed hides the keyboard and plays the reverse slide.
 * The coroutine context combines a lazily created Job with the main dispatcher, and onDestroy
 * cancels that Job, so coroutines launched from the activity stop with it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.nortano.android.R;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

abstract public class BaseActivity extends AppCompatActivity implements Titled, CoroutineScope {

    public String pendingDestination;
    /**
     * The Job is created on first use; onDestroy also calls getValue, so it creates the Job if
     * none exists yet and then cancels it.
     */
    public final Lazy scope = CoroutineUtils.lazy(ScopeInitializer.instance);
    public Integer layoutId;

    public void applyEnterTransition(){
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void applyExitTransition(){
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return ((Job) scope.getValue()).plus(Dispatchers.getMain());
    }

    @Override
    public String getPendingDestination() {
        return pendingDestination;
    }

    @Override
    public void setPendingDestination(String pendingDestination) {
        this.pendingDestination = pendingDestination;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DisplayUtil.hideKeyboard(this, true);
        applyExitTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyEnterTransition();

        if (getIntent().getBooleanExtra("is_deep_link_flag", false))
            pendingDestination = getIntent().getStringExtra("deep_link_uri");

        // layoutId must be set before onCreate runs, for instance in a subclass constructor; if it
        // is null, no content view is set here.
        if (layoutId != null)
            setContentView(layoutId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ColorPalette.statusBarColor);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineUtils.cancel(((Job) scope.getValue()), null, 1, null);
    }
}

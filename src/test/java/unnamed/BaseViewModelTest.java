/*
 * Checks that BaseViewModel.setLiveValue, called from a worker thread, delivers its value to the
 * LiveData once the main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelTest {

    @Test
    public void setLiveValueFromABackgroundThreadReachesTheMainThread() throws Exception {
        BaseViewModel viewModel = new BaseViewModel();
        MutableLiveData<String> data = new MutableLiveData<>();
        Thread worker = new Thread(() -> viewModel.setLiveValue(data, "x"));
        worker.start();
        // join ensures the call has been made, and idling the main looper then runs any work it
        // queued for the main thread.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("x", data.getValue());
    }
}

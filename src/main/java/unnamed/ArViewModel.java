package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;

public final class ArViewModel extends BaseViewModel {
    /**
     * The model is built through the shared initializer when this Lazy is first read.
     */
    public final Lazy arModel = CoroutineUtils.lazy(ArModelInitializer.INSTANCE);
    public String title = "";
    public String description = "";
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<UserInfo> result = new MutableLiveData<>();
    public final MutableLiveData<PlaygroundState> error = new MutableLiveData<>();
}

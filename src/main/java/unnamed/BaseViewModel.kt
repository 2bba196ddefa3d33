package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /**
     * Sets the value at once on the main thread; from any other thread it is posted to the main
     * thread, where observers get it.
     */
    fun <T> setLiveValue(liveData: MutableLiveData<T>, value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}

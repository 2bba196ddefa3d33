/*
 * Registers the signed-in device for push each time the home screen refreshes. It first saves the
 * current FCM token and tags crash reports with the user id, username and email.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeSharedViewModel : BaseViewModel(), Refreshable {
    private val userRepository by lazy { FollowingsRepository() }
    private val apiService by lazy { ApiService() }
    val userInfo = MutableLiveData<UserInfo>()

    fun registerDevice() = viewModelScope.launch {
        // Without a stored user token, nothing is saved or sent.
        if (UserPrefs.hasUserToken()) {
            val token = AppPrefs.getFcmToken()
            UserPrefs.getPrefs().putString("current_fcm_token", token)
            val crashReporter = CrashReporter.getInstance()
            crashReporter.setCustomKey("user_id", UserPrefs.getUserId())
            crashReporter.setCustomKey("username", UserPrefs.getUsername())
            crashReporter
                .setCustomKey("email", UserPrefs.getPrefs().getString("user_email"))
            // creates the service on first use
            apiService
            // The response is awaited but never checked, so a failed registration is neither
            // retried nor reported.
            ApiClient.retrofit.create(DeviceApi::class.java).
            register(AppPrefs.getFcmToken(),"android", AppPrefs.prefs().getString("device_id")).awaitResult()
        }
    }

    /** Registers this device for push (J45) whenever the home screen comes back. */
    override fun refresh() {
        // Each refresh launches a new registration, even if an earlier one is still running.
        registerDevice()
    }
}

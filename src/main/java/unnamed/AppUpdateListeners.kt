package unnamed

import android.view.View
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.nortano.android.screens.home.HomeActivity

/** Once a flexible update has downloaded, the home screen offers to install it. */
class AppUpdateListener(private val activity: HomeActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) activity.showUpdateDownloadedSnackbar()
    }
}

/** A newer version the store allows as a flexible update starts downloading in the background. */
class AppUpdateSuccessListener(private val activity: HomeActivity) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            AppUpdateManagerFactory.create(activity).startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        }
    }
}

/** Back on the home screen, an update that finished downloading meanwhile is offered again. */
class HomeAppUpdateListener(private val activity: HomeActivity) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) activity.showUpdateDownloadedSnackbar()
    }
}

/** The snackbar's install action: the downloaded update is installed and the app restarts. */
class InstallUpdateClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppUpdateManagerFactory.create(activity).completeUpdate()
    }
}

object UpdateChecker {
    fun checkForUpdate(activity: HomeActivity) {
        AppUpdateManagerFactory.create(activity).appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateSuccessListener(activity))
    }
}

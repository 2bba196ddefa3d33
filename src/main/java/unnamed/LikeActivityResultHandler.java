/*
 * Routes an activity result to the pending like controller. If the in-memory object id is null or
 * empty, it is first reloaded from shared preferences. When an id is found, the controller is
 * loaded with a PendingLikeResult carrying both request codes and the intent, and the result
 * counts as handled.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.share.widget.LikeView;

public final class LikeActivityResultHandler implements CallbackRegistry.ResultCallback {
    @Override
    public boolean handleActivityResult(int requestCode, Intent data) {
        boolean handled;
        int likeRequestCode = CallbackRegistry.RequestOffset.Like.requestCode();
        if (TextUtil.isNullOrEmpty(LikeController.pendingObjectId)) {
            SharedPreferences prefs = SdkContext.getAppContext().getSharedPreferences("com.facebook.LikeActionController.CONTROLLER_STORE_KEY", 0);
            LikeController.pendingObjectId = prefs.getString("PENDING_CONTROLLER_KEY", null);
        }

        // Checked again because the stored preference may also be missing.
        if (TextUtil.isNullOrEmpty(LikeController.pendingObjectId)) {
            handled = false;
        } else {
            handled = true;
            LikeController.loadController(LikeController.pendingObjectId, LikeView.ObjectType.UNKNOWN, new PendingLikeResult(likeRequestCode, requestCode, data));
        }

        return handled;
    }
}

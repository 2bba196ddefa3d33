/*
 * Holds a fragment and two string slots, and builds a redirect URI from the configured scheme.
 * finishActivity sets a result on the fragment's host activity and closes it. It does nothing if
 * the fragment is detached or has no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

@Deprecated
public class AuthFragmentHelper {
    public Fragment fragment;

    public String callingPackage;

    public String pendingState;

    public static String getRedirectUri() {
        return StringHelper.builderOf("").append(SdkConfig.getScheme()).append("://authorize").toString();
    }

    public AuthFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void finishActivity(int resultCode, Intent data) {
        if (this.fragment.isAdded()) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.setResult(resultCode, data);
                activity.finish();
            }
        }
    }
}

/*
 * Makes the toolbar's navigation button act like the system Back key by calling the held
 * activity's onBackPressed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The toolbar's navigation button: Back. */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

/*
 * Long-pressing in the onboarding screen opens a developer options activity named by a class-name
 * string rather than a class reference. If no such activity can be found, a short toast says so
 * instead. The press is always reported as handled.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.nortano.android.screens.onboarding.OnboardingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DevOptionsLongClickListener implements View.OnLongClickListener {
  public final OnboardingFragment onboardingFragment;

  public DevOptionsLongClickListener(OnboardingFragment onboardingFragment) {
    this.onboardingFragment = onboardingFragment;
  }

  @Override
  public final boolean onLongClick(View view) {
    Fragment fragment = this.onboardingFragment;
    Intrinsics.checkNotNullParameter(fragment, "$this$launchReflectionActivity");
    Intrinsics.checkNotNullParameter("com.nortano.android.dev.DevOptionsActivity", "fullPath");
    try {
      Intent intent = new Intent();
      // The class is found by name at runtime, so a build without that activity reaches the catch
      // below instead of failing to compile.
      intent.setClassName(fragment.requireContext(), "com.nortano.android.dev.DevOptionsActivity");
      fragment.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // 0 is Toast.LENGTH_SHORT.
      Toast.makeText(fragment.requireContext(), "Activity Not Found", 0).show();
    }
    return true;
  }
}

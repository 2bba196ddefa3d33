/*
 * A two-argument callback that ignores the view and, on each call, writes the given text into the
 * PHONE field of the edit-profile view model. It returns Unit.
 */
package unnamed;

import android.view.View;

import com.nortano.android.screens.account.edit.profile.EditProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneTextListener extends Lambda implements Function2 {
    public PhoneTextListener(ProfileFieldBinder owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        View view = (View) o;
        String text = (String) o1;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // Both arguments are null-checked, so a null view or null text throws before the view
        // model is touched.
        Intrinsics.checkNotNullParameter(text, "text");
        EditProfileFragment.getViewModelOf(this.owner.this$0.fragment)
                .setFieldValue(EditProfileViewModel.ProfileField.PHONE, text);
        return Unit.INSTANCE;
    }

    /**
     * The view model is reached through owner.this$0.fragment.
     */
    public final ProfileFieldBinder owner;
}

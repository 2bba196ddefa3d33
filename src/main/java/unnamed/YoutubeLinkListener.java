/*
 * A two-argument text callback for the edit-profile screen. It ignores the view and stores the new
 * text as the YouTube field of the EditProfileFragment view model, reached through the captured
 * holder.
 */
package unnamed;

import android.view.View;

import com.nortano.android.screens.account.edit.profile.EditProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YoutubeLinkListener extends Lambda implements Function2 {
    public final FragmentHolder parent;

    @Override
    public Object invoke(Object view, Object text) {
        View targetView = (View) view;
        String value = (String) text;
        Intrinsics.checkParameterIsNotNull(targetView, "<anonymous parameter 0>");
        // The text must be non-null; a null value throws before the view model is reached.
        Intrinsics.checkParameterIsNotNull(value, "text");
        EditProfileFragment.getViewModelOf(this.parent.this$0.fragment).setFieldValue(EditProfileViewModel.ProfileField.YOUTUBE, value);
        return Unit.INSTANCE;
    }

    public YoutubeLinkListener(FragmentHolder parent) {
        super(2);
        this.parent = parent;
    }
}

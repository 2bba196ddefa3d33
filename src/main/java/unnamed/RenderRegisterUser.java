/*
 * Coroutine body that sets up every view of the registration form in one pass. It binds each text
 * input, the date picker and the terms checkbox to the matching view-model value, then attaches
 * listeners. Each bound input gets a FieldChangedListener subclass that reports edits back to the
 * view model under its RegisterField, which keeps view and view model in step. The buttons get
 * RegisterClickListener indexes 0 to 2. create and invoke each build a fresh copy around the same
 * fragment, and invokeSuspend finishes without suspending.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;
import com.nortano.android.goxui.component.GoxDatePicker;
import com.nortano.android.goxui.single.BaseTextView;
import com.nortano.android.goxui.single.GoxTextInput;
import com.nortano.android.screens.onboarding.register.RegisterUserFragment;

import java.util.Date;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps only the fragment, which every inner class reaches through RenderRegisterUser.this to find
 * views and the view model.
 */
@DebugMetadata(c = "com.nortano.android.screens.onboarding.register.RegisterUserFragment$render$1", f = "RegisterUserFragment.kt", l = {}, m = "invokeSuspend")
public final class RenderRegisterUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterUserFragment fragment;

    // Taps on empty form space pull focus away from the inputs and close the keyboard.
    public final class ContainerTouchListener implements View.OnTouchListener {
        public ContainerTouchListener() {
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // The listener runs for every touch event, not just a finished tap, and returning true
            // means the container's own touch handling never runs.
            view.performClick();
            view.requestFocus();
            RegisterUserFragment.hideKeyboardOf(RenderRegisterUser.this.fragment);
            return true;
        }
    }

    // Sets the date-of-birth picker's header and change listener, and preselects any date the view
    // model already holds.
    public final class DateOfBirthConfig extends Lambda implements Function1 {
        public DateOfBirthConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            GoxDatePicker.DatePickerState datePickerState2 = (GoxDatePicker.DatePickerState) o;
            Intrinsics.checkNotNullParameter(datePickerState2, "$receiver");
            String header = DimensionUtils.getString(R.string.text_dob);
            Intrinsics.checkNotNullParameter(header, "<set-?>");
            datePickerState2.header = header;
            datePickerState2.onDateChanged = new DateOfBirthChangedListener(this);
            // With no stored date, the picker keeps whatever date it already shows.
            Date date = RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).dateOfBirth;
            if (date != null) {
                GoxDatePicker goxDatePicker = (GoxDatePicker) RenderRegisterUser.this.fragment.findCachedViewById(ViewIds.datePicker);
                if (goxDatePicker == null) {
                    throw null;
                }
                // The selected date is changed in place on the state, so refreshDateText is needed
                // to update the shown label.
                goxDatePicker.state.selectedDate.setTime(date);
                goxDatePicker.refreshDateText();
            }
            return Unit.INSTANCE;
        }
    }

    // Masked confirmation input that starts from the view model's value, with separate messages
    // for a match and a mismatch.
    public final class ConfirmPasswordInputConfig extends Lambda implements Function1 {
        public ConfirmPasswordInputConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            GoxTextInput.TextInputState textInputState2 = (GoxTextInput.TextInputState) o;
            Intrinsics.checkNotNullParameter(textInputState2, "$receiver");
            textInputState2.value = RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).confirmPassword;
            textInputState2.setStatus(GoxTextInput.TextInputStatus.WHITE);
            textInputState2.header = DimensionUtils.getString(R.string.text_confirm_password);
            textInputState2.isPassword = true;
            textInputState2.successMessage = DimensionUtils.getString(R.string.text_password_confirmed);
            textInputState2.errorMessage = DimensionUtils.getString(R.string.text_password_not_match);
            textInputState2.textChangedListener = new ConfirmPasswordChangedListener(this);
            return Unit.INSTANCE;
        }
    }

    // Email, full name, password and username share one pattern: copy the view-model value in, set
    // status to WHITE, set the header and attach the field's change listener, so binding again
    // shows what was typed before.
    public final class EmailInputConfig extends Lambda implements Function1 {
        public EmailInputConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            GoxTextInput.TextInputState textInputState2 = (GoxTextInput.TextInputState) o;
            Intrinsics.checkNotNullParameter(textInputState2, "$receiver");
            textInputState2.value = RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).email;
            textInputState2.setStatus(GoxTextInput.TextInputStatus.WHITE);
            textInputState2.header = DimensionUtils.getString(R.string.text_email);
            textInputState2.textChangedListener = new EmailChangedListener(this);
            return Unit.INSTANCE;
        }
    }

    public final class FullNameInputConfig extends Lambda implements Function1 {
        public FullNameInputConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            GoxTextInput.TextInputState textInputState2 = (GoxTextInput.TextInputState) o;
            Intrinsics.checkNotNullParameter(textInputState2, "$receiver");
            textInputState2.value = RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).fullName;
            textInputState2.setStatus(GoxTextInput.TextInputStatus.WHITE);
            textInputState2.header = DimensionUtils.getString(R.string.text_full_name);
            textInputState2.textChangedListener = new FullNameChangedListener(this);
            return Unit.INSTANCE;
        }
    }

    // Masked like the confirmation, but it sets no success or error message.
    public final class PasswordInputConfig extends Lambda implements Function1 {
        public PasswordInputConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            GoxTextInput.TextInputState textInputState2 = (GoxTextInput.TextInputState) o;
            Intrinsics.checkNotNullParameter(textInputState2, "$receiver");
            textInputState2.value = RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).password;
            textInputState2.setStatus(GoxTextInput.TextInputStatus.WHITE);
            textInputState2.header = DimensionUtils.getString(R.string.text_password);
            textInputState2.isPassword = true;
            textInputState2.textChangedListener = new PasswordChangedListener(this);
            return Unit.INSTANCE;
        }
    }

    public final class UsernameInputConfig extends Lambda implements Function1 {
        public UsernameInputConfig() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            GoxTextInput.TextInputState textInputState2 = (GoxTextInput.TextInputState) o;
            Intrinsics.checkNotNullParameter(textInputState2, "$receiver");
            textInputState2.value = RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).username;
            textInputState2.setStatus(GoxTextInput.TextInputStatus.WHITE);
            textInputState2.header = DimensionUtils.getString(R.string.text_username);
            textInputState2.textChangedListener = new UsernameChangedListener(this);
            return Unit.INSTANCE;
        }
    }

    // Reports the box's state as the TERMS field, although the box itself is the cbSubscribe view.
    public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
        public TermsCheckedListener() {
        }

        @Override
        public final void onCheckedChanged(CompoundButton button, boolean checked) {
            RegisterUserFragment.accessViewModel(RenderRegisterUser.this.fragment).onDataChanged(RegisterUserViewModel.RegisterField.TERMS, checked);
        }
    }

    // Hands each change of a field to the view model, which re-checks the form. Text fields call
    // it with the input and its text, the date picker with the date.
    public class FieldChangedListener extends Lambda implements Function1, Function2 {
        /**
         * Which view-model field this listener updates; each subclass fixes it once.
         */
        public final RegisterUserViewModel.RegisterField field;

        public FieldChangedListener(RegisterUserViewModel.RegisterField field) {
            // Arity 2 matches the text-input call of view plus text, and the one-argument invoke
            // below adapts the date picker's call.
            super(2);
            this.field = field;
        }

        @Override
        public Object invoke(Object value) {
            // Passes null for the view, so both call shapes reach the same update.
            return invoke(null, value);
        }

        @Override
        public Object invoke(Object view, Object value) {
            // The value goes through unchanged and unchecked, and the view model decides how to
            // store and check it.
            fragment.getViewModel().onDataChanged(field, value);
            return Unit.INSTANCE;
        }
    }

    // Like its siblings below, it ignores the config argument and only fixes which RegisterField
    // is reported.
    public final class EmailChangedListener extends FieldChangedListener {
        public EmailChangedListener(Object config) {
            super(RegisterUserViewModel.RegisterField.EMAIL);
        }
    }

    public final class UsernameChangedListener extends FieldChangedListener {
        public UsernameChangedListener(Object config) {
            super(RegisterUserViewModel.RegisterField.USERNAME);
        }
    }

    public final class PasswordChangedListener extends FieldChangedListener {
        public PasswordChangedListener(Object config) {
            super(RegisterUserViewModel.RegisterField.PASSWORD);
        }
    }

    public final class FullNameChangedListener extends FieldChangedListener {
        public FullNameChangedListener(Object config) {
            super(RegisterUserViewModel.RegisterField.FULL_NAME);
        }
    }

    public final class DateOfBirthChangedListener extends FieldChangedListener {
        public DateOfBirthChangedListener(Object config) {
            super(RegisterUserViewModel.RegisterField.DOB);
        }
    }

    // The confirmation also shows whether it matches the password typed so far.
    public final class ConfirmPasswordChangedListener extends FieldChangedListener {
        public ConfirmPasswordChangedListener(Object config) {
            super(RegisterUserViewModel.RegisterField.CONFIRM_PASSWORD);
        }

        @Override
        public Object invoke(Object view, Object value) {
            ((GoxTextInput) fragment.findCachedViewById(ViewIds.etConfirmPassword)).setValid(Intrinsics.areEqual(value, fragment.getViewModel().password));
            // The field update still runs after the mark, so the confirmation reaches the view
            // model whether it matches or not.
            return super.invoke(view, value);
        }
    }

    public RenderRegisterUser(RegisterUserFragment registerUserFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = registerUserFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start of the coroutine gets a fresh instance, and the receiver argument obj is
        // ignored.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new RenderRegisterUser(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        // Builds a new instance and runs its body at once, resuming it with Unit.
        return new RenderRegisterUser(this.fragment, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        CoroutineUtils.throwOnFailure(result);
        // Views come from the fragment's view cache, and a null lookup makes the next call on it
        // throw NullPointerException.
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedViewById(ViewIds.clContainer);
        ContainerTouchListener touchListener = new ContainerTouchListener();
        constraintLayout.setOnTouchListener(touchListener);
        BaseTextView baseTextView = (BaseTextView) this.fragment.findCachedViewById(ViewIds.tvHeader);
        baseTextView.configure(HeaderStyleConfigurer.INSTANCE);
        GoxTextInput goxTextInput = (GoxTextInput) this.fragment.findCachedViewById(ViewIds.etEmail);
        // Each input gets its own config object, which reads the view-model value at bind time.
        goxTextInput.bind(new EmailInputConfig());
        GoxTextInput goxTextInput2 = (GoxTextInput) this.fragment.findCachedViewById(ViewIds.etPassword);
        goxTextInput2.bind(new PasswordInputConfig());
        GoxTextInput goxTextInput3 = (GoxTextInput) this.fragment.findCachedViewById(ViewIds.etConfirmPassword);
        goxTextInput3.bind(new ConfirmPasswordInputConfig());
        GoxTextInput goxTextInput4 = (GoxTextInput) this.fragment.findCachedViewById(ViewIds.etUsername);
        goxTextInput4.bind(new UsernameInputConfig());
        GoxTextInput goxTextInput5 = (GoxTextInput) this.fragment.findCachedViewById(ViewIds.etFullName);
        goxTextInput5.bind(new FullNameInputConfig());
        GoxDatePicker goxDatePicker = (GoxDatePicker) this.fragment.findCachedViewById(ViewIds.datePicker);
        goxDatePicker.bindState(new DateOfBirthConfig());
        CheckBox checkBox = (CheckBox) this.fragment.findCachedViewById(ViewIds.cbSubscribe);
        // The box is set before its listener is attached, so restoring the stored value does not
        // send a TERMS change to the view model.
        checkBox.setChecked(this.fragment.getViewModel().termsAccepted);
        checkBox.setText(DimensionUtils.getString(R.string.onboarding_register_checkbox_text));
        checkBox.setOnCheckedChangeListener(new TermsCheckedListener());
        TextView textView = (TextView) this.fragment.findCachedViewById(ViewIds.tvTerms);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTerms");
        textView.setText(DimensionUtils.getString(R.string.onboarding_terms_register_text));
        MaterialButton materialButton = (MaterialButton) this.fragment.findCachedViewById(ViewIds.btnSignUp);
        materialButton.setText(DimensionUtils.getString(R.string.text_create_account));
        // Indexes 0, 1 and 2 select submit, go back and sign in inside RegisterClickListener.
        materialButton.setOnClickListener(new RegisterClickListener(0, this));
        TextView textView2 = (TextView) this.fragment.findCachedViewById(ViewIds.tvBack);
        textView2.setText(DimensionUtils.getString(R.string.text_go_back));
        textView2.setOnClickListener(new RegisterClickListener(1, this));
        TextView textView3 = (TextView) this.fragment.findCachedViewById(ViewIds.tvSignIn);
        // The sign-in text is parsed as HTML, so markup in the string resource shows as styled
        // text.
        textView3.setText(ViewExtensionsKt.fromHtml(DimensionUtils.getString(R.string.onboarding_register_sign_in)));
        textView3.setOnClickListener(new RegisterClickListener(2, this));
        // Returns in a single step, since nothing above suspends.
        return Unit.INSTANCE;
    }
}

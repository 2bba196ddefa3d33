package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Date;
import java.util.EnumMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Holds the registration form and its state. Each field change records whether that field is
 * filled in, and isFormValid is recomputed from those records.
 */
public final class RegisterUserViewModel extends BaseViewModel {
    public final Lazy lazyDependency = CoroutineUtils.lazy(DependencyFactory.INSTANCE);
    /**
     * A field gets an entry only once it has been changed. Fields that were never touched have no
     * entry, so they do not count as FALSE in checkFormValid.
     */
    public final EnumMap<RegisterField, Boolean> fieldValidity = new EnumMap<>(RegisterField.class);
    public final MutableLiveData<Boolean> isFormValid;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<UserInfo> errors;
    public final MutableLiveData<PlaygroundState> events;
    public String email;
    public String username;
    public String password;
    public String confirmPassword;
    public String fullName;
    public Date dateOfBirth;
    public boolean termsAccepted;

    public RegisterUserViewModel() {
        MutableLiveData<Boolean> formValid = new MutableLiveData<>();
        // Starts false so observers see an invalid form before any input arrives.
        formValid.setValue(Boolean.FALSE);
        isFormValid = formValid;
        MutableLiveData<Boolean> loading = new MutableLiveData<>();
        loading.setValue(Boolean.FALSE);
        isLoading = loading;
        errors = new MutableLiveData<>();
        events = new MutableLiveData<>();
    }

    /**
     * True when no recorded field is FALSE and password equals confirmPassword. Two null passwords
     * compare equal here.
     */
    public static final boolean checkFormValid(RegisterUserViewModel viewModel) {
        return !viewModel.fieldValidity.containsValue(Boolean.FALSE) && Intrinsics.areEqual(viewModel.password, viewModel.confirmPassword);
    }

    /**
     * Applies one field change on the main dispatcher, then refreshes form validity. A value of
     * the wrong type stores null in that field.
     */
    public final Job onDataChanged(final RegisterField type, final Object value) {
        Intrinsics.checkNotNullParameter(type, "type");
        @DebugMetadata(c = "com.nortano.android.screens.onboarding.register.RegisterUserViewModel$onDataChanged$1", f = "RegisterUserViewModel.kt", l = {}, m = "invokeSuspend")
        final class RegisterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                return new RegisterCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineUtils.throwOnFailure(result);
                switch (type) {
                    case EMAIL:
                        email = value instanceof String ? (String) value : null;
                        break;
                    case USERNAME:
                        username = value instanceof String ? (String) value : null;
                        break;
                    case PASSWORD:
                        password = value instanceof String ? (String) value : null;
                        break;
                    case CONFIRM_PASSWORD:
                        confirmPassword = value instanceof String ? (String) value : null;
                        break;
                    case FULL_NAME:
                        fullName = value instanceof String ? (String) value : null;
                        break;
                    case DOB:
                        dateOfBirth = value instanceof Date ? (Date) value : null;
                        break;
                    case TERMS: {
                        Boolean accepted = value instanceof Boolean ? (Boolean) value : null;
                        // A null or non-Boolean value counts as not accepted.
                        termsAccepted = accepted != null ? accepted.booleanValue() : false;
                        break;
                    }
                    default:
                        break;
                }
                // A field counts as filled in when it holds non-blank text, a date or a true flag.
                boolean valid = false;
                // Validity is judged from the raw value, not the stored field. For EMAIL, "  " is
                // stored as typed but marked not filled in.
                if (value != null) {
                    if (value instanceof String && !StringUtils.isBlank((CharSequence) value)) {
                        valid = true;
                    } else if (value instanceof Date || Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : null, Boolean.TRUE)) {
                        valid = true;
                    }
                }
                fieldValidity.put(type, valid);
                // Posts only when the result changes, so observers do not receive the same value
                // again.
                if (Intrinsics.areEqual(checkFormValid(RegisterUserViewModel.this), isFormValid.getValue())) {
                    return Unit.INSTANCE;
                }
                RegisterUserViewModel.this.setLiveValue(isFormValid, checkFormValid(RegisterUserViewModel.this));
                return Unit.INSTANCE;
            }

            public RegisterCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object input, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new RegisterCoroutine(completion);
            }
        }
        // Runs on the main dispatcher so field writes and LiveData updates stay on the main
        // thread.
        return CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), null, new RegisterCoroutine(null), 2, null);
    }

    /**
     * Clears errors, events and the loading flag. Form fields, fieldValidity and isFormValid are
     * left as they are.
     */
    public final Job reset() {
        @DebugMetadata(c = "com.nortano.android.screens.onboarding.register.RegisterUserViewModel$reset$1", f = "RegisterUserViewModel.kt", l = {}, m = "invokeSuspend")
        final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                return new ResetCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineUtils.throwOnFailure(result);
                errors.setValue(null);
                events.setValue(null);
                isLoading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public ResetCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object input, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new ResetCoroutine(completion);
            }
        }
        return CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), null, new ResetCoroutine(null), 2, null);
    }

    /**
     * The keys of fieldValidity, one per form input.
     */
    public static enum RegisterField {
        EMAIL,
        USERNAME,
        PASSWORD,
        CONFIRM_PASSWORD,
        FULL_NAME,
        DOB,
        TERMS;
    }

    /**
     * Supplies the RegisterUserRepository for lazyDependency. It is only invoked when that lazy
     * value is first read.
     */
    public static final class DependencyFactory extends Lambda implements Function0 {
        public static final DependencyFactory INSTANCE = new DependencyFactory();

        public DependencyFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new RegisterUserRepository();
        }
    }
}

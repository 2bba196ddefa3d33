/*
 * Coroutine body that starts the Google sign-in flow from the onboarding fragment. It reads the
 * fragment's GoogleSignInClient from its delegate, takes the client's sign-in intent and launches
 * it for a result. invoke and create both build a fresh instance bound to the same fragment and
 * the given continuation. invokeSuspend completes without suspending and returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.nortano.android.screens.onboarding.OnboardingFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.nortano.android.screens.onboarding.OnboardingFragment$loginWithGoogle$1", f = "OnboardingFragment.kt", l = {}, m = "invokeSuspend")
public final class GoogleSignInLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingFragment fragment;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new GoogleSignInLaunch(fragment, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        OnboardingFragment fragment = this.fragment;
        // The client comes from the fragment's delegate and is checked for null before its intent
        // is requested.
        GoogleSignInClient googleSignInClient = (GoogleSignInClient) fragment.signInClient$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(googleSignInClient, "googleSignInClient");
        Intent signInIntent = googleSignInClient.getSignInIntent();
        Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
        Intrinsics.checkNotNullParameter(fragment, "$this$launchIntentForResult");
        Intrinsics.checkNotNullParameter(signInIntent, "intent");
        // The sign-in result comes back to this fragment under request code 1001, so result
        // handling has to match that code.
        fragment.startActivityForResult(signInIntent, 1001);
        return Unit.INSTANCE;
    }

    public GoogleSignInLaunch(OnboardingFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new GoogleSignInLaunch(this.fragment, completion);
    }
}

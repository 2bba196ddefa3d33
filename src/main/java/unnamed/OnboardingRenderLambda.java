/*
 * Runs as a coroutine body that wires up the onboarding screen in a single pass with no
 * suspension. It builds a pager adapter from the fragment's context, attaches it, sets a four-dot
 * indicator and keeps that indicator in step with scrolling. It then gives each of the four auth
 * controls an OnboardingClickListener that points back to this lambda, through which the listener
 * reaches the fragment.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.screens.onboarding.OnboardingFragment;
import com.rd.PageIndicatorView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "OnboardingFragment.kt", l = {}, c = "com.nortano.android.screens.onboarding.OnboardingFragment$render$1", m = "invokeSuspend")
public final class OnboardingRenderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    
    // The click listeners receive this lambda and read this field, so it is the only link from a
    // tapped control back to the fragment.
    public final OnboardingFragment fragment;
    
    public OnboardingRenderLambda(OnboardingFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each coroutine start gets a new instance bound to the same fragment, so no state from an
        // earlier run carries over.
        return (Continuation<Unit>) (Continuation) new OnboardingRenderLambda(fragment, completion);
    }
    
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance and runs its body straight away with Unit; because invokeSuspend
        // never suspends, the call finishes the whole setup before it returns.
        return new OnboardingRenderLambda(fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; on a normal start the value is Unit and
        // nothing happens.
        CoroutineUtils.throwOnFailure(result);
        Context context = fragment.requireContext();
        OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(context);
        ViewPager2 viewPager = (ViewPager2) fragment.findViewCached(ViewIds.viewPager);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }
        PageIndicatorView pagerIndicator = (PageIndicatorView) fragment.findViewCached(ViewIds.pagerIndicator);
        if (pagerIndicator != null) {
            // The page count is hard-coded to 4 rather than taken from the adapter, so adding or
            // removing pages means changing this number too.
            pagerIndicator.setCount(4);
        }
        ((ViewPager2) fragment.findViewCached(ViewIds.viewPager)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The indicator is looked up on every scroll event instead of captured. Position
                // is the leftmost visible page, so when dragging from page 0 toward page 1 it
                // stays 0 until page 1 has fully settled.
                PageIndicatorView pagerIndicator = (PageIndicatorView) fragment.findViewCached(ViewIds.pagerIndicator);
                if (pagerIndicator != null) {
                    pagerIndicator.setSelection(position);
                }
            }
        });
        MaterialButton btnSignUp = (MaterialButton) fragment.findViewCached(ViewIds.btnSignUp);
        if (btnSignUp != null) {
            // Indices 0 to 3 passed here must match the cases in OnboardingClickListener: sign up,
            // sign in, Facebook and Google.
            btnSignUp.setOnClickListener(new OnboardingClickListener(0, this));
        }
        TextView tvSignIn = (TextView) fragment.findViewCached(ViewIds.tvSignIn);
        if (tvSignIn != null) {
            tvSignIn.setOnClickListener(new OnboardingClickListener(1, this));
        }
        MaterialButton btnSignUpFacebook = (MaterialButton) fragment.findViewCached(ViewIds.btnSignUpFacebook);
        if (btnSignUpFacebook != null) {
            btnSignUpFacebook.setOnClickListener(new OnboardingClickListener(2, this));
        }
        MaterialButton btnSignUpGoogle = (MaterialButton) fragment.findViewCached(ViewIds.btnSignUpGoogle);
        if (btnSignUpGoogle != null) {
            btnSignUpGoogle.setOnClickListener(new OnboardingClickListener(3, this));
        }
        // Returning Unit rather than a suspension marker tells the coroutine machinery that the
        // body completed in this call.
        return Unit.INSTANCE;
    }
}

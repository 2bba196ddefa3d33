package unnamed

import com.nortano.android.screens.onboarding.register.RegisterUserFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The sign-up of the fragment's form, as its button sends it. */
class SignUpCoroutine(private val fragment: RegisterUserFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubmitRegistration(fragment.getViewModel(), null).invoke(scope)
}

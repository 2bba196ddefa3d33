package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the registration form: the new user goes to errors (which the screen navigates on), a refusal to events. */
class SubmitRegistration(private val viewModel: RegisterUserViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        setLiveValue(isLoading, true)
        val response = (lazyDependency.value as RegisterUserRepository)
            .register(email, username, password, fullName, dateOfBirth, termsAccepted)
        if (response.isSuccessful) setLiveValue(errors, response.apiData?.user) else setLiveValue(events, response.error)
        setLiveValue(isLoading, false)
    }
}

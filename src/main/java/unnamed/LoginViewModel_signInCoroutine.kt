/*
 * Coroutine body that signs in with the username and password stored in the view model.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LoginViewModel's sign-in: the signed-in user goes to navigationState, a refusal to messageState. */
class LoginViewModel_signInCoroutine(private val viewModel: LoginViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        // loadingState is true while the request runs and false after either outcome.
        loadingState.value = true
        val response = repository.login(username, password)
        // A successful response whose payload has no user posts null to navigationState.
        if (response.isSuccessful) navigationState.value = response.apiData?.user else messageState.value = response.error
        loadingState.value = false
    }
}

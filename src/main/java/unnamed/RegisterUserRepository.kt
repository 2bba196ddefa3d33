package unnamed

import java.util.Date

/** Creates an account; the new user comes back under "user". */
class RegisterUserRepository {
    private val api get() = ApiClient.retrofit.create(AuthApi::class.java)

    suspend fun register(email: String?, username: String?, password: String?, fullName: String?, dateOfBirth: Date?, subscribe: Boolean) =
        api.register(email, username, password, fullName, dateOfBirth?.formatDate("yyyy-MM-dd"), subscribe).awaitResult()
}

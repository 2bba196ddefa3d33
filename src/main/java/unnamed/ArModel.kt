package unnamed

/** The signed-in user's account: its email and its password, each confirmed by the password. */
class ArModel {
    private val api get() = ApiClient.retrofit.create(UserApi::class.java)

    suspend fun changeEmail(email: String?, password: String?) = api.changeEmail(email, password).awaitResult()

    suspend fun changePassword(username: String?, password: String?, newPassword: String?) =
        api.changePassword(username, password, newPassword).awaitResult()
}

/*
 * Wraps each AuthApi call as a suspend function that runs the call and returns its filled
 * ApiResponse. Network and JSON failures come back as the response's error rather than as
 * exceptions, because awaitResult catches IOException and JsonParseException. The Retrofit
 * interface is created afresh on every read of api, so each call goes through the current
 * ApiClient.retrofit.
 */
package unnamed

/**
 * Sign-in calls (social log-in, the OTP resend); log-in, register, OTP check and password reset
 * go beside them, over AuthApi.
 */
class AuthRepository {
    private val api get() = ApiClient.retrofit.create(AuthApi::class.java)

    suspend fun socialLogin(
        userId: String?,
        accessToken: String?,
        refreshToken: String?,
        provider: String?,
        email: String?,
        remember: Boolean,
        isNew: Boolean
    ) = api.socialLogin(userId, accessToken, refreshToken, provider, email, remember, isNew).awaitResult()

    suspend fun resendOtpToken(token: String?) = api.resendOtp(token).awaitResult()

    suspend fun logout() = api.logout().awaitResult()

    suspend fun login(username: String?, password: String?) = api.login(username, password).awaitResult()

    suspend fun requestOtp(userId: String?, reference: String?) = api.requestOtp(userId, reference).awaitResult()

    suspend fun verifyOtp(token: String?, otp: String?) = api.verifyOtp(token, otp).awaitResult()

    suspend fun resetPassword(email: String?) = api.resetPassword(email).awaitResult()

    suspend fun chooseUsername(token: String?, username: String?, email: String?) =
        api.chooseUsername(token, username, email).awaitResult()

    suspend fun verifyPhone(phoneNumber: String?) = api.verifyPhone(phoneNumber).awaitResult()
}

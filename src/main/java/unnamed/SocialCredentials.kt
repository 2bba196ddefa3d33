package unnamed

/** What a social sign-in hands the backend: the provider's user id and token, and the profile. */
class SocialCredentials {
    @JvmField var userId: String = ""
    @JvmField var accessToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var fullName: String? = null
    @JvmField var email: String? = null
    @JvmField var avatarUrl: String? = null
    @JvmField var provider: SocialLoginViewModel.SocialProvider? = null

    /** Google's ID token is the proof the backend takes as the access token. */
    fun setIdToken(token: String) {
        accessToken = token
    }
}

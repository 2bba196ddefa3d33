package unnamed

/** Passes the retrieved user info on to [TopUpAnalytics]. */
internal fun topUpInfoJob(userInfo: UserInfo?) {
    // userInfo is null when the response carried no content.
    TopUpAnalytics.track(userInfo)
}

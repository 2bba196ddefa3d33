/*
 * Fetches banners and publishes their items to bannerLiveData only on success.
 */
package unnamed

suspend fun HomeFragmentViewModel.GetBannerFetch() {
    val apiResponse = bannerRepository.value.FetchBanners()

    if (apiResponse.isSuccessful) {
        setLiveValue(bannerLiveData, apiResponse.apiData?.items)
    }
}

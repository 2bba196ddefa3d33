/*
 * Holds a lazily created ApiRepository and a LiveData for the home banner list.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The home banners (GetBannerFetch). */
class HomeFragmentViewModel : BaseViewModel() {
    val bannerRepository = lazy { ApiRepository() }
    val bannerLiveData = MutableLiveData<List<FeaturedItem>>()
}

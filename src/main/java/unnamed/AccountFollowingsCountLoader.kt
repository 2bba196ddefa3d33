package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFollowingsCount(viewModel: AccountViewModel){
    withContext(Dispatchers.Default) {
        // get user followinsg
        val response = AccountViewModel.getUserRepository(viewModel).fetchFollowings(1, 0)
        if(response.isSuccessful){
            // A missing total falls back to 0, which is still cached and published.
            val followings = response.apiData?.meta?.get("total")?.asInt ?: 0
            UserPrefs.getPrefs()
                .put("user_followings", followings)
            viewModel.setLiveValue(viewModel.followingsCount, followings)
        }
    }
}

package unnamed

import com.nortano.android.screens.clips.explore.ExploreClipsActivity

/** A clip of a tag's section opens that tag's clips. */
class TagClickHandler(private val fragment: ExploreTabFragment, private val tag: String) : (Int) -> Unit {
    override fun invoke(index: Int) = fragment.launchActivity(ExploreClipsActivity::class, mapOf("key_hashtag" to tag))
}

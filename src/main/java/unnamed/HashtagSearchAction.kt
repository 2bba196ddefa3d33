/*
 * Opens the explore-clips screen with the hashtag under key_hashtag; the renderer pairs one with
 * each tag span.
 */
package unnamed

import com.nortano.android.screens.clips.explore.ExploreClipsActivity

class HashtagSearchAction(val hashtag: String, val renderer: ClipsViewRenderer) : () -> Unit {
  override fun invoke() {
    renderer.fragment.apply {
      launchActivity(ExploreClipsActivity::class, mapOf("key_hashtag" to hashtag))
    }
  }
}

/*
 * Builds the tab pager for the streaming screen and picks its starting page. The chat container is
 * set to half the screen width. The tabs list pairs each fragment added to mTabAdapter with its
 * icon, so their indices line up and TabLayoutMediator reads icons by page position. When tabs are
 * hidden, only the chat tab is added and swiping is turned off.
 */
package unnamed

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.nortano.android.R
import com.google.android.material.tabs.TabLayoutMediator

fun LandscapeHost.renderStreaming(){
    requireView().findViewById<LinearLayout>(ViewIds.llChatContainer)?.let { linearLayout ->
        linearLayout.layoutParams?.let { layoutParams ->
            layoutParams.width = DisplayUtil.getScreenWidth(requireContext()) / 2
        }
    }
    mTabAdapter = TabAdapter(childFragmentManager, lifecycle)
    val chatTab = ChatRoomFragment()
    mTabAdapter.addFragment(chatTab)
    tabs.add(Pair(R.drawable.ic_chat_tab, chatTab))
    if (isTabsHidden().not()) {
        // The playground tab is added only when the current streamer has isMabarEnabled set.
        getPlayerViewModel().streamerInfo.value?.let { event ->
            if (event.isMabarEnabled) {
                val playGround = PlaygroundFragment()
                mTabAdapter.addFragment(playGround)
                tabs.add(Pair(R.drawable.ic_mabar, playGround))
            }
        }
        val sultansTab = LeaderboardFragment()
        mTabAdapter.addFragment(sultansTab)
        tabs.add(Pair(R.drawable.ic_sultan_tab, sultansTab))
        val infoTab = StreamersInfoFragment()
        mTabAdapter.addFragment(infoTab)
        tabs.add(Pair(R.drawable.ic_info_tab, infoTab))
    }
    requireView().findViewById<ViewPager2>(ViewIds.viewPager)?.apply {
        adapter = mTabAdapter
        offscreenPageLimit = 3
        isUserInputEnabled = isTabsHidden().not()
    }
    TabLayoutMediator(
        requireView().findViewById(ViewIds.tabLayout),
        requireView().findViewById(ViewIds.viewPager)
    ) { tab, position ->
        tab.setIcon(tabs[position].first)
    }.attach()
    // Four tabs means the playground tab is present (chat 0, playground 1, leaderboard 2, info 3),
    // so page 1 is the playground. The pending flag is used once.
    if (getChatViewModel().pendingChatTab && tabs.size > 3) {
        requireView().findViewById<ViewPager2>(ViewIds.viewPager).setCurrentItem(1, true)
        getChatViewModel().pendingChatTab = false
    } else {
        val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val rotation = display.rotation
        requireView().findViewById<ViewPager2>(ViewIds.viewPager).apply {
            when (rotation) {
                // Landscape opens on chat. Otherwise the pager opens on the info tab, which is
                // index 3 with the playground tab and 2 without it.
                Surface.ROTATION_90, Surface.ROTATION_270 -> {
                    setCurrentItem(0)
                }
                else -> {
                    setCurrentItem(tabs.indexOfFirst { it.first == R.drawable.ic_info_tab })
                }
            }
        }
    }
}

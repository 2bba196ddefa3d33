/*
 * Opens the top-streamers video screen with a thumbnail URL and a video URL as intent extras, and
 * checks that the player's current item carries exactly the video URL. It then reports the end of
 * playback to the activity and expects the screen to finish.
 */
package com.nortano.android.screens.topstreamers

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopStreamersVideoActivityTest {
    @Test
    fun theVideoOfTheExtraPlaysAndItsEndClosesTheScreen() {
        val url = "http://127.0.0.1:9/top.mp4"
        val intent = Intent(ApplicationProvider.getApplicationContext(), TopStreamersVideoActivity::class.java)
            .putExtra("thumbnail_url", "http://127.0.0.1:9/top.png").putExtra("video_player_url", url)
        val activity = Robolectric.buildActivity(TopStreamersVideoActivity::class.java, intent).setup().get()

        assertEquals(url, activity.player.currentMediaItem!!.playbackProperties!!.uri.toString())
        // In ExoPlayer's state callback, 4 is the ended state, so this call reports that playback
        // finished while play-when-ready was on.
        activity.onPlayerStateChanged(true, 4)
        assertTrue(activity.isFinishing)
    }
}

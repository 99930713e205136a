/*
 * Plays one YouTube video full screen, taking its id from the launching intent's extras under
 * YOUTUBE_ID_ARG. onCreate sets up the window, locks portrait and initializes the player view with
 * a listener. Once the player is ready, the listener loads the video, frees the orientation and
 * enters full screen. When playback ends, the activity closes with a slide-down animation.
 */
package com.dalnevan.lineup.artistDetail

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dalnevan.common.utils.StyleUtils
import com.dalnevan.lineup.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YoutubeViewerActivity : AppCompatActivity() {
    companion object {
        const val YOUTUBE_ID_ARG = "youtube_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // hide status bar

        val window: Window = window
        window.navigationBarColor = Color.BLACK // black navigation bar

        setContentView(R.layout.activity_youtubeviewer)
        StyleUtils.updateStatusBarStyle(this, isFullScreen = true)

        // Null when the activity was started without extras or without this key; the player then
        // initializes but never loads a video.
        val youtubeID = intent?.extras?.getString(YOUTUBE_ID_ARG)

        // Held in portrait until the player is ready; onReady gives rotation back to the user only
        // when an id was given.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Registering the view as a lifecycle observer lets the player library follow the
        // activity's lifecycle on its own.
        lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youtube_player_view))

            val iframe = IFramePlayerOptions.Builder().rel(0).build()
            findViewById<YouTubePlayerView>(R.id.youtube_player_view)
                .initialize(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youtubeID?.let { youtubeID ->
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_USER
                            youTubePlayer.loadVideo(youtubeID, 0f)
                            findViewById<YouTubePlayerView>(R.id.youtube_player_view).enterFullScreen()
                        }
                    }

                    override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                    ) {
                        super.onStateChange(youTubePlayer, state)
                        // Only ENDED closes the activity; pausing or buffering keeps it open.
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            finish()
                        }
                    }
                }, true, iframe)
    }

        /**
         * The animation is set right after super.finish so that this screen leaves with
         * slide_down.
         */
        override fun finish() {
            super.finish()
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        }
}

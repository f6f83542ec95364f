/*
 * Shows an ExoPlayer video inside Compose through a wrapped PlayerView, and exposes play, volume
 * and release calls on the player passed in. The companion keeps one shared PlayerComponent and
 * ExoPlayer plus the latest Context. getInstans must run before StartExoPlayerView composes,
 * because the view factory reads that lateinit context and would throw otherwise.
 * StartExoPlayerView only loads and prepares the media, so playback begins when startVideo is
 * called.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidView
import app.strings.StringVault
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

class PlayerComponent {

    @Composable
    fun StartExoPlayerView(
        player: ExoPlayer,
        url: String,
        width: Int = -2,
        height: Int = -2,
        hasControler: Boolean = false,
        autoPlay: Boolean = false,
    ) {

        // Rebuilt on every recomposition; one url found in the vault is swapped for another vault
        // value before parsing, and any other url is used as given.
        val mediaItem = MediaItem.fromUri(
            Uri.parse(
                if (url == StringVault.lookup("127075")) {
                    StringVault.lookup("127076")
                } else {
                    url
                }
            )
        )

        // These run when the player or url changes and replace the media item on the player passed in.
        LaunchedEffect(player, url) {
            player.setMediaItem(mediaItem)

            player.prepare()
        }

        // The factory runs only when the view is first created and there is no update block, so
        // later changes to hasControler, width or height never reach the existing PlayerView.
        AndroidView(factory = {
            PlayerView(context).apply {
                this.player = player
                useController = hasControler
                layoutParams = FrameLayout.LayoutParams(
                    width,
                    height
                )


            }
        })
    }

    fun startVideo(player: ExoPlayer) {
        player.play()
    }

    fun audioVideo(player: ExoPlayer, volumen: Float) {
        player.volume = volumen
    }

    fun releasePlayer(player: ExoPlayer) {
        player.apply {
            stop()
            release()
        }
    }

    companion object {

        lateinit var context: Context
        lateinit var exoPlayer: ExoPlayer
        var playerComponentClass: PlayerComponent? = null

        /**
         * The player is built only on the first call, from the application context. Context is
         * overwritten on every call and is the one PlayerView uses.
         */
        fun getInstans(context: Context): PlayerComponent {
            if (playerComponentClass == null) {
                exoPlayer = createExoPlayer(context.applicationContext)
                playerComponentClass = PlayerComponent()
            }
            Companion.context = context
            return playerComponentClass!!
        }

        private fun createExoPlayer(context: Context) = ExoPlayer
            .Builder(context)
            .build()
    }
}

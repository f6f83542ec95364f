/*
 * Composes a self-contained video player. Each context and url pair gets its own ExoPlayer, which
 * is prepared and played at once and released when it leaves composition or is replaced. The
 * latest player is also kept in a file-level variable so releasePlayer can stop it from outside
 * Compose.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.strings.StringVault
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Set on every recomposition of VideoPlayer, so it points at the most recently composed player.
 */
lateinit var playerV: ExoPlayer

@Composable
fun VideoPlayer(
    url: String,
    width: Int=-2,
    height: Int=-2,
    hasControler: Boolean = false
) {
    val mediaItem = MediaItem.fromUri(
        Uri.parse(
            if(url== StringVault.lookup("126718")){
                StringVault.lookup("126719")
            }else{
                url
            }
        )
    )

    val context = LocalContext.current

    // A player is built and started once per url, unlike PlayerComponent, which waits
    // for startVideo.
    val player = remember(context, url) {
        ExoPlayer
            .Builder(context)
            .build()
            .apply {
                setMediaItem(mediaItem)
                prepare()
                play()
            }
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    playerV=player


    // The update block rebinds the view when a new url causes a new player to be remembered.
    AndroidView(factory = {
        PlayerView(context).apply {
            this.player = player
            useController= hasControler


            layoutParams = FrameLayout.LayoutParams(
                width,
                height
            )



        }
    }, update = { it.player = player })
}

fun releasePlayer() {
    // Guards against a call before any VideoPlayer has composed, which would throw on the
    // lateinit.
    if (::playerV.isInitialized) {
        StringVault.lookup("126722") + playerV.isPlaying
        playerV.stop()
        playerV.release()
    }
}

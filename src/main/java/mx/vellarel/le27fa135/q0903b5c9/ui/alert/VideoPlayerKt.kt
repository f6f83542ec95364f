/*
 * Shows a video from a URL in a full-size column that absorbs clicks, playing it with an ExoPlayer
 * rendered through a StyledPlayerView. The player is built once per context and media item, starts
 * on its own, is paused while the shared pause flag is true, and is released when it is replaced
 * or leaves composition.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Suppresses the lint warning about opaque Unit keys.
 */
@SuppressLint("OpaqueUnitKey")
@Composable
fun VideoPlayer(urlVideo: String, pause: MutableState<Boolean>) {
    val source = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(interactionSource = source, indication = null) {
                // Consumes clicks without showing an indication.
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current

        val mediaItem: MediaItem = MediaItem.Builder()
            .setUri(urlVideo)
            .build()


        // The MediaItem is rebuilt on every recomposition, so this player is kept only while the
        // new item compares equal to the previous key.
        val exoPlayer = remember(context, mediaItem) {
            ExoPlayer.Builder(context)
                .build()
                .also { exoPlayer ->
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.prepare()
                    // Playback begins as soon as preparation finishes and stops at the end instead
                    // of repeating.
                    exoPlayer.playWhenReady = true
                    exoPlayer.repeatMode = ExoPlayer.REPEAT_MODE_OFF
                }
        }
        // The flag is read during composition, so changing it recomposes and pauses here; a false
        // value leaves the player as it is.
        if(pause.value){
            exoPlayer.pause()
        }
        // The factory runs only when the view is first created; update reattaches the current
        // player after later recompositions.
        AndroidView(factory = {
            StyledPlayerView(context).apply {
                player = exoPlayer
            }
        }, update = { it.player = exoPlayer })
        // Keyed on the player, so each player is released when it is replaced or when the
        // composable leaves composition.
        DisposableEffect(exoPlayer) {
            onDispose {
                exoPlayer.release()
            }
        }


    }
}

package mx.elrara.ui

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.PlayerComponent

@Composable
fun playVideo (url:String) {

    androidx.compose.material.Surface (
        modifier = Modifier.fillMaxSize (),
        color = MaterialTheme.colors.background
    ) {

        //Media Player Instance:

        val plyer = PlayerComponent.getInstans (LocalContext.current)

        val context = LocalContext.current

        //Exoplayer Instance:

        val player = remember (context, url) {
            val player = ExoPlayer.Builder (context).build ()
            val media = MediaItem.fromUri (Uri.parse(url))
            // The media item is set before prepare() runs in the effect below, so preparing has a
            // source to load.
            player.setMediaItem (media)

            plyer.audioVideo (player,0.0f)
            plyer.startVideo (player)
            player
        }

        //Playerview Instance:

        val playerview = remember (context) { StyledPlayerView (context) }
        playerview.setPlayer (player)

        //Composable UI for the Playerview:
        AndroidView ({playerview})

        // Keyed on the player, so prepare and playWhenReady run once per player;
        // release on leaving composition or on a player change frees the player.
        DisposableEffect (key1 = player,
            effect = {
                player.prepare ()
                player.playWhenReady = true

                onDispose {
                    player.release ()
                }
            }
        )
    }
}

/*
 * Shows an element's video in a StyledPlayerView hosted through AndroidView. A DisposableEffect
 * keyed on the lifecycle owner registers a PlaybackLifecycleObserver, which does the binding on
 * resume. The effect removes that observer when it leaves composition or the owner changes. The
 * view only reacts to taps when the element's action link ref equals a vault string.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import app.strings.StringVault
import com.google.android.exoplayer2.ui.StyledPlayerView
import kohii.v1.exoplayer.Kohii
import mx.talbetia.model.MenuItem2
import mx.lantafen.ui.model.content.ContentElement

@Composable
fun VideoPlayer(
    sampleVideo: String,
    element: ContentElement,
    onClick: (MenuItem2) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val playerView = StyledPlayerView(context)
    val kohii = Kohii.get(context)
    val localAction: MenuItem2? = element.action

    // handle lifecycle of the player
    DisposableEffect(lifecycleOwner) {
        val observer = PlaybackLifecycleObserver(element, sampleVideo, kohii, playerView, localAction)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Without a matching action the modifier only fills the size, so taps are not handled.
    var clickModifier: Modifier = Modifier
    if (localAction != null && localAction.link?.ref == StringVault.getString("119774")) {
        clickModifier = clickModifier.clickable {
            onClick(localAction)
        }
    }
    val modifier = clickModifier.fillMaxSize()

    AndroidView(
        factory = {
            playerView
        },
        modifier = modifier
    )

}

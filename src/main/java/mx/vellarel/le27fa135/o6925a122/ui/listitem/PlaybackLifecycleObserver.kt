/*
 * Binds a video to the given player view each time the lifecycle owner resumes and ignores every
 * other event. On resume it chooses a tag and sets up the media through Kohii with repeat-all
 * playback and a VolumeArtworkHintListener. It then binds the result to the view. If binding
 * returned a Rebinder and an action exists, the tag and that Rebinder are written onto the
 * action's link parameters.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.strings.StringVault
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import kohii.v1.media.MediaItem
import kohii.v1.core.Rebinder
import kohii.v1.core.Binder
import kohii.v1.exoplayer.Kohii
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.lantafen.ui.model.content.ContentElement
import app.session.CryptoUtils
import mx.talbetia.model.MenuItem2
import mx.talbetia.model.OrderRequest

@Suppress("FunctionName")
internal class PlaybackLifecycleObserver(
    private val element: ContentElement,
    private val sampleVideo: String,
    private val kohii: Kohii,
    private val view: StyledPlayerView,
    private val localAction: MenuItem2?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (event) {
            Lifecycle.Event.ON_RESUME -> {

                // Takes the tag from the element's action link parameters when present, otherwise
                // falls back to a value computed from a vault string joined with sampleVideo.
                val tag = element.action?.link?.parameters?.tag ?: CryptoUtils.hashString(StringVault.getString("119762") + sampleVideo)

                var ratio = element.mediaRatio
                if (ratio == null) {
                    ratio = PayUiUtils.getRATIO_16_9()
                }
                var playerBinding: Rebinder? = null

                // An IllegalArgumentException from parsing, setup or binding is swallowed and
                // leaves playerBinding null, which skips the link update below.
                try {
                    val uri = Uri.parse(sampleVideo)
                    val media: MediaItem = MediaItem(uri)
                    val playbackBinder = kohii.setUp(media) {
                        this.tag = tag!!
                        this.repeatMode = Player.REPEAT_MODE_ALL
                        this.artworkHintListener = VolumeArtworkHintListener(kohii)
                    }
                    playerBinding = playbackBinder.bind(view)
                } catch (ignore: IllegalArgumentException) {
                }

                // keep the tag and binding on the action's link parameters
                if (localAction != null && playerBinding != null) {
                    // The action's link must be non-null at this point; only missing parameters
                    // are created, as an empty OrderRequest.
                    if (localAction.link!!.parameters == null) {
                        localAction.link!!.parameters = OrderRequest()
                    }

                    localAction.link!!.parameters!!.tag = tag
                    localAction.link!!.parameters!!.extras = playerBinding
                }
            }
            else -> {
            }
        }
    }

}

/*
 * Plays a video in an ExoPlayer PlayerView through Kohii. A lifecycle observer runs each time the
 * owner resumes. It sets up the media item with a tag, repeat mode and artwork-hint volume hook,
 * then binds it to the view. It writes the tag and the returned rebinder into the element's link
 * parameters. ObserverDisposer removes the observer when the effect is disposed or lifecycleOwner
 * changes.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.layout.HomeElements
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.core.Binder
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core4.home.model.Parameters
import mx.com.lanlevo.core5.home.model.ElementsItem
import util.sha1

@Composable
fun VideoPlayer(
    sampleVideo: String,
    element: ElementsItem,
    onClick: (MainMenuItem) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val action = element.action
    // This same view instance is bound by the observer and returned by the AndroidView factory
    // below.
    val videoDetailPlayerView = PlayerView(context)
    val kohii = Kohii[context]

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The tag is taken from the link parameters when present; otherwise it is the sha1
                // of "MediaBoxVideo" followed by the video string.
                val tag = element.action?.link?.parameters?.tag ?: "MediaBoxVideo$sampleVideo".sha1()
                val ratio = element.mediaRatio ?: HomeElements.aspectRatioWide
                val uri = sampleVideo.toUri()
                val mediaItem = MediaItem(uri)
                // setUp hands its Binder's options to the block at once (Binder.options is internal).
                lateinit var options: Binder.Options
                val binder = kohii.setUp(mediaItem) { options = this }
                options.tag = tag
                options.repeatMode = 2
                options.artworkHintListener = object : Playback.ArtworkHintListener {
                    override fun onArtworkHint(
                        playback: Playback,
                        artworkHint: Boolean,
                        width: Long,
                        height: Int
                    ) {
                        // On an artwork hint, VolumeInfo(true, 1f) is applied with Scope.PLAYBACK,
                        // so it affects only that playback.
                        kohii.applyVolumeInfo(
                            VolumeInfo(true, 1f),
                            playback,
                            Scope.PLAYBACK
                        )
                    }
                }
                // The rebinder returned here is stored below as the link parameters' extras, so
                // the action carries it.
                val rebinder = binder.bind(videoDetailPlayerView)
                action?.let {
                    it.link.apply {
                        // Parameters are created when missing so the tag and rebinder always have
                        // a place to go.
                        if (parameters == null) {
                            parameters = Parameters()
                        }
                        parameters.apply {
                            this.tag = tag
                            extras = rebinder
                        }
                    }
                }
            }
        }
        // Add the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        ObserverDisposer(lifecycleOwner, observer)
    }

    AndroidView(
        modifier = Modifier
            .let {
                // Only this link ref makes the view clickable. Any other ref, or a null action,
                // leaves the modifier unchanged.
                if (action?.link?.ref == "c41_full_screen_video")
                    it.clickable {
                        onClick(action)
                    }
                else it
            }
            .fillMaxSize(),
        factory = { videoDetailPlayerView }
    )
}

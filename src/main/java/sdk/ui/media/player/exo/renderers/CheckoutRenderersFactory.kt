/*
 * Supplies ExoPlayer with its renderers by merging the lists from four builders, one per track
 * kind, into a single array. The player passes in a handler plus a listener or output for each
 * kind, and each one goes only to the builder for that kind. The handler's looper is where text
 * and metadata output is delivered.
 */
package sdk.ui.media.player.exo.renderers

import sdk.ui.media.player.exo.renderers.builders.MetadataRendererBuilder
import sdk.ui.media.player.exo.renderers.builders.VideoRendererBuilder
import sdk.ui.media.player.exo.renderers.builders.AudioRendererBuilder
import sdk.ui.media.player.exo.renderers.builders.TextRendererBuilder

import android.content.Context
import android.os.Handler

import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.video.VideoRendererEventListener

class CheckoutRenderersFactory(@JvmField val context: Context) : RenderersFactory {
    /**
     * New builder objects are made on every call, so no builder state carries over from one call
     * to the next.
     */
    override fun createRenderers(handler: Handler, videoRendererEventListener: VideoRendererEventListener, audioRendererEventListener: AudioRendererEventListener, textOutput: TextOutput, metadataOutput: MetadataOutput): Array<Renderer> {
        val renderers = mutableListOf<Renderer>()

        renderers.addAll(AudioRendererBuilder().buildRenderers(context, handler, audioRendererEventListener))
        renderers.addAll(VideoRendererBuilder().buildRenderers(context, handler, videoRendererEventListener))
        renderers.addAll(TextRendererBuilder().buildRenderers(handler, textOutput))
        renderers.addAll(MetadataRendererBuilder().buildRenderers(handler, metadataOutput))

        // The array keeps append order: audio, then video, text and metadata.
        return renderers.toTypedArray()
    }
}

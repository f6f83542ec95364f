/*
 * Wraps a single metadata renderer in a list and keeps the last list it built.
 */
package sdk.ui.media.player.exo.renderers.builders

import android.os.Handler

import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.metadata.MetadataRenderer

class MetadataRendererBuilder {

    @JvmField
    var latestRenderers: List<Renderer> = emptyList()

    fun buildRenderers(handler: Handler, metadataOutput: MetadataOutput): List<Renderer> {
        // Decoded metadata reaches metadataOutput on the handler's looper, and the default decoder
        // factory picks a decoder for each format.
        latestRenderers = listOf(MetadataRenderer(metadataOutput, handler.looper, MetadataDecoderFactory.DEFAULT))
        return latestRenderers
    }

}

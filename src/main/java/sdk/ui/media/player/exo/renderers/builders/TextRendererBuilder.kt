/*
 * Builds a one-item list holding a text renderer and remembers that list.
 */
package sdk.ui.media.player.exo.renderers.builders

import android.os.Handler

import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.text.TextRenderer

class TextRendererBuilder {

    @JvmField
    var latestRenderers: List<Renderer> = emptyList()

    /**
     * Each call replaces latestRenderers, so it only reflects the most recent call.
     */
    fun buildRenderers(handler: Handler, textOutput: TextOutput): List<Renderer> {
        latestRenderers = listOf(TextRenderer(textOutput, handler.looper))
        return latestRenderers
    }
}

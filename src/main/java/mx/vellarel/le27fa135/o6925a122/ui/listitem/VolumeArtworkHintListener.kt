/*
 * On every artwork hint, whatever its arguments, applies VolumeInfo(true, 1f) through Kohii to
 * only the hinting playback, using Scope.PLAYBACK.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import kohii.v1.media.VolumeInfo
import kohii.v1.core.Playback
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii

internal class VolumeArtworkHintListener(private val kohii: Kohii) : Playback.ArtworkHintListener {
    override fun onArtworkHint(
        source: Playback,
        isHint: Boolean,
        timeMs: Long,
        index: Int
    ) {
        kohii.applyVolumeInfo(
            VolumeInfo(true, 1f),
            source,
            Scope.PLAYBACK
        )
    }
}

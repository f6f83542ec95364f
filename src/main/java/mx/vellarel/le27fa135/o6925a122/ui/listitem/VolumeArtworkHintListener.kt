package mx.vellarel.le27fa135.o6925a122.ui.listitem

import kohii.v1.media.VolumeInfo as d2e353b16
import kohii.v1.core.Playback as c7cafc956
import kohii.v1.core.Scope as feb0ad170
import kohii.v1.exoplayer.Kohii as o8def4fc8

/**
 * Each hint, whatever isHint, time or index, reapplies the same volume info (true, 1f) to the
 * source at PLAYBACK.
 */
internal class VolumeArtworkHintListener(private val kohii: o8def4fc8) : c7cafc956.ArtworkHintListener {
    override fun onArtworkHint(
        source: c7cafc956,
        isHint: Boolean,
        timeMs: Long,
        index: Int
    ) {
        kohii.applyVolumeInfo(
            d2e353b16(true, 1f),
            source,
            feb0ad170.PLAYBACK
        )
    }
}

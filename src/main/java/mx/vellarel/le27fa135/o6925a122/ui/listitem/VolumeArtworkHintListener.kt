package mx.vellarel.le27fa135.o6925a122.ui.listitem

import lc17729c1.v1.c41db93b7.d2e353b16
import lc17729c1.v1.d2e3858cd.c7cafc956
import lc17729c1.v1.d2e3858cd.feb0ad170
import lc17729c1.v1.q6482221b.o8def4fc8

/**
 * Each hint, whatever isHint, time or index, reapplies the same volume info (true, 1f) to the
 * source at PLAYBACK.
 */
internal class VolumeArtworkHintListener(private val kohii: o8def4fc8) : c7cafc956.k370328f2 {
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

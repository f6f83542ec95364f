// Stand-in for the video-list helper that the camera list's player adapter imports (a volume
// store of the player list built on the Kohii library, which holds no such class): the volume of
// each list position, written from its caller (the camera list's player adapter).
package lc17729c1.v1.hc2709c90.ui.wecdcc26f

import androidx.collection.SparseArrayCompat
import kohii.v1.media.VolumeInfo

/** The volume of each position of a player list; a position never set plays at full volume, unmuted. */
class VolumeStore {

    private val volumes = SparseArrayCompat<VolumeInfo>()

    operator fun get(position: Int): VolumeInfo = volumes.get(position) ?: VolumeInfo()

    operator fun set(position: Int, volumeInfo: VolumeInfo) {
        volumes.put(position, volumeInfo)
    }
}

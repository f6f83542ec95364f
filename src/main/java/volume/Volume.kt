/*
 * Converts a Player's volume to kohii's VolumeInfo and back. A ProxyPlayer keeps its own
 * VolumeInfo and handles the value itself. Any other player maps mute to volume 0, so a volume of
 * 0 reads back as muted.
 */
package volume

import com.google.android.exoplayer2.ExoPlayer
import player.Player
import proxy.ProxyPlayer
import kohii.v1.media.VolumeInfo

internal fun Player.toVolumeInfo(): VolumeInfo {
    return if (this is ProxyPlayer) {
        val volumeInfo = volumeInfo
        VolumeInfo(volumeInfo)
    } else {
        val vol = volume
        VolumeInfo(vol == 0F, vol)
    }
}

internal fun Player.setVolumeInfo(volumeInfo: VolumeInfo) {
    if (this is ProxyPlayer) {
        setVolumeInfo(volumeInfo)
    } else {
        if (volumeInfo.isMuted) {
            // Muting sets volume to 0 and doesn't keep the old level, so unmuting restores only
            // volumeInfo.volume.
            volume = 0F
        } else {
            volume = volumeInfo.volume
        }
        // Audio focus is only requested while the player is not muted
        if (this is ExoPlayer.AudioComponent) {
            val attributes = this.audioAttributes
            setAudioAttributes(attributes, !volumeInfo.isMuted)
        }
    }
}

// Stand-in for the video-list playback library Kohii (kohii.v1): the only Kohii that a registry
// serves (1.1.0.2011003) is built on ExoPlayer 2.11, which no registry serves, and fails against the
// ExoPlayer 2.19.1 the app uses. Only what the app calls; playback is ExoPlayer's.
package kohii.v1.media

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a playback plays. */
interface Media {
    val uri: Uri
}

@Parcelize
open class MediaItem(override val uri: Uri) : Media, Parcelable

/** Volume of a playback: [mute] silences it whatever [volume] is. */
@Parcelize
data class VolumeInfo(val mute: Boolean = false, val volume: Float = 1f) : Parcelable {
    constructor(original: VolumeInfo) : this(original.mute, original.volume)

    val isMuted: Boolean get() = mute
}

/** Where a playback starts: the window index and the position in it, in ms. */
@Parcelize
data class PlaybackInfo(val resumeWindow: Int = 0, val resumePosition: Long = 0L) : Parcelable

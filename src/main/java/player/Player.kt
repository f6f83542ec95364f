/*
 * Declares the playback contract that player implementations expose: loading media, play, pause
 * and release, seeking, volume, speed and track queries. The annotations limit bufferedPercentage
 * to 0–100, volume to 0.0–1.0, and duration, currentPosition and seek positions to values of zero
 * or more.
 */
package player

import android.net.Uri
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import listener.Listener
import media.MediaItem
import playback.PlaybackParameters
import source.MediaSource
import source.TrackGroupArray
import window.WindowInfo

interface Player {
    fun addListener(listener: Listener)

    /**
     * Both parameters default to null, so a caller passes either a Uri or a MediaSource.
     */
    fun setMedia(uri: Uri? = null, mediaSource: MediaSource? = null)

    fun start()

    fun pause()

    fun release()

    val isPlaying: Boolean

    @get:IntRange(from = 0, to = 100)
    val bufferedPercentage: Int

    @get:FloatRange(from= 0.0, to= 1.0)
    var volume: Float

    val speed: Float

    val isLoading: Boolean

    @get:IntRange(from = 0)
    val duration: Long

    @get:IntRange(from = 0)
    val currentPosition: Long

    fun seekTo(@IntRange(from = 0) positionMs: Long)

    val trackGroups: Map<MediaItem, TrackGroupArray>

    val windowInfo: WindowInfo

    fun setRepeatMode(repeatMode: Int)

    fun setPlaybackParameters(playbackParameters: PlaybackParameters)

    fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean)

    fun setMediaItemAt(mediaItem: MediaItem, index: Int, positionMs: Int)
}

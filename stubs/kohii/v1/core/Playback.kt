// Stand-in for Kohii (see kohii/v1/media/Media.kt): a media bound to a container, played by ExoPlayer.
package kohii.v1.core

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize
import kohii.v1.media.Media
import kohii.v1.media.VolumeInfo

enum class Scope { GLOBAL, GROUP, MANAGER, BUCKET, PLAYBACK }

/** A media's player, kept under its tag, so that another container can take the same playback over. */
class Playable internal constructor(val tag: Any, val media: Media, options: Binder.Options, context: Context) {
    internal val player: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(media.uri))
        repeatMode = options.repeatMode
        options.initialPlaybackInfo?.let { seekTo(it.resumeWindow, it.resumePosition) }
        if (options.preload) prepare()
    }
    internal var playback: Playback? = null
}

/** A playable shown in a container: the container itself when it is a player view, else a player view added to it. */
class Playback internal constructor(
    val manager: Manager,
    val container: ViewGroup,
    val playable: Playable,
    private val controller: Controller?,
    private val artworkHintListener: ArtworkHintListener?,
    private val callbacks: Set<Callback>,
    internal val threshold: Float
) : Player.Listener {
    val tag: Any get() = playable.tag
    private val addedView = container !is PlayerView && container !is StyledPlayerView
    private val renderer: ViewGroup = if (addedView) StyledPlayerView(container.context).also {
        container.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    } else container
    private val stateListeners = linkedSetOf<StateListener>()
    private val player get() = playable.player

    fun addStateListener(listener: StateListener) { stateListeners += listener }

    fun removeStateListener(listener: StateListener?) { stateListeners.remove(listener) }

    internal val canStart: Boolean get() = controller?.kohiiCanStart() ?: true

    internal fun attach() {
        setPlayer(player)
        controller?.setupRenderer(this, renderer)
        player.addListener(this)
        callbacks.forEach { it.onActive(this) }
        hint()
    }

    internal fun detach() {
        player.removeListener(this)
        controller?.teardownRenderer(this, renderer)
        setPlayer(null)
        if (addedView) container.removeView(renderer)
        callbacks.forEach { it.onInActive(this) }
    }

    internal fun play() {
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
        player.play()
    }

    internal fun pause() {
        if (controller?.kohiiCanPause() != false) player.pause()
    }

    internal fun setVolume(volumeInfo: VolumeInfo) {
        player.volume = if (volumeInfo.mute) 0f else volumeInfo.volume
    }

    /** The share of the container on screen, 0 when it isn't laid out or shown. */
    internal fun visibleFraction(): Float {
        val area = container.width * container.height
        val rect = Rect()
        if (area == 0 || !container.isShown || !container.getLocalVisibleRect(rect)) return 0f
        return rect.width() * rect.height() / area.toFloat()
    }

    private fun setPlayer(value: Player?) = when (renderer) {
        is PlayerView -> renderer.player = value
        is StyledPlayerView -> renderer.player = value
        else -> Unit
    }

    private fun hint() = artworkHintListener?.onArtworkHint(this, !player.isPlaying, player.currentPosition, player.playbackState)

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        hint()
        stateListeners.toList().forEach { if (isPlaying) it.onPlaying(this) else it.onPaused(this) }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        hint()
        when (playbackState) {
            Player.STATE_BUFFERING -> stateListeners.toList().forEach { it.onBuffering(this, player.playWhenReady) }
            Player.STATE_ENDED -> stateListeners.toList().forEach { it.onEnded(this) }
        }
    }

    override fun onRenderedFirstFrame() = stateListeners.toList().forEach { it.onRendered(this) }

    override fun onVideoSizeChanged(videoSize: VideoSize) = stateListeners.toList().forEach {
        it.onVideoSizeChanged(this, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio)
    }

    override fun onPlayerError(error: PlaybackException) = stateListeners.toList().forEach { it.onError(this, error) }

    /** Takes start and pause over from the manager: without one a playback starts on its own. */
    interface Controller {
        fun kohiiCanStart(): Boolean = false
        fun kohiiCanPause(): Boolean = true
        fun setupRenderer(playback: Playback, renderer: Any?) {}
        fun teardownRenderer(playback: Playback, renderer: Any?) {}
    }

    /** Told whether the artwork should show in place of the video (true while it doesn't play). */
    interface ArtworkHintListener {
        fun onArtworkHint(playback: Playback, shouldShow: Boolean, position: Long, state: Int)
    }

    interface Callback {
        fun onActive(playback: Playback) {}
        fun onInActive(playback: Playback) {}
    }

    interface StateListener {
        fun onRendered(playback: Playback) {}
        fun onPlaying(playback: Playback) {}
        fun onPaused(playback: Playback) {}
        fun onBuffering(playback: Playback, playWhenReady: Boolean) {}
        fun onEnded(playback: Playback) {}
        fun onError(playback: Playback, exception: Exception) {}
        fun onVideoSizeChanged(playback: Playback, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
    }
}

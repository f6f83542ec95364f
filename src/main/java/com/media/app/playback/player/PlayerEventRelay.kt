/*
 * Forwards three ExoPlayer callbacks (video size, metadata and caption cues) to whichever separate
 * listener is currently assigned. A callback that arrives while its listener is null is dropped.
 */
package com.media.app.playback.player

import com.media.app.playback.events.listener.CaptionListener
import com.media.app.playback.events.listener.MetadataListener
import com.media.app.playback.events.listener.VideoSizeListener

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.video.VideoSize

class PlayerEventRelay : Player.Listener {
    /**
     * Listeners may be set or replaced at any time, because each callback reads its field only
     * when it fires.
     */
    var metadataListener: MetadataListener? = null
    var videoSizeListener: VideoSizeListener? = null
    var captionListener: CaptionListener? = null

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        videoSizeListener?.onVideoSizeChanged(videoSize)
    }

    override fun onMetadata(metadata: Metadata) {
        metadataListener?.onMetadata(metadata)
    }

    override fun onCues(cues: MutableList<Cue>) {
        captionListener?.onCues(cues)
    }
}

/*
 * Builds the audio and video views of a call's media at construction: audio exists only when a
 * voice controller is given, and video only when the session has a media stream with at least one
 * video track. Either getter returns null when its part was not created.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.comms.Audio;
import com.zenrolix.androidsdk.comms.MediaState;
import com.zenrolix.androidsdk.comms.Video;

import java.util.List;

import org.webrtc.VideoTrack;

public abstract class MediaStateBase implements MediaState {

    private Audio audio;
    private Video video;

    public MediaStateBase(final VoiceCallController voiceCallController,
                          final VideoCallSession videoCallSession) {
        if (voiceCallController != null) {
            audio = new AudioImpl(voiceCallController);
        }

        if (hasVideoTracks(videoCallSession)) {
            video = new VideoImpl(videoCallSession);
        }
    }

    /**
     * A null session, a null stream, a null track list and an empty list all give false.
     */
    private boolean hasVideoTracks(final VideoCallSession videoCallSession) {
        List<VideoTrack> videoTracks = null;
        if (hasStream(videoCallSession)) {
            videoTracks = videoCallSession.getMediaStream().videoTracks;
        }
        return videoTracks != null && !videoTracks.isEmpty();
    }

    private boolean hasStream(final VideoCallSession videoCallSession) {
        return videoCallSession != null && videoCallSession.getMediaStream() != null;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Video getVideo() {
        return video;
    }
}

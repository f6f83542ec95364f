package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.zenrolix.androidsdk.comms.MediaDirection;

/**
 * Session description read from JSON. A missing "audio" or "video" reads as MediaDirection.NONE
 * rather than null, while id, engagement id and target may be null.
 */
public class MediaSessionInfo {
    @zf.c_2("id")
    private String id;

    @zf.c_2("engagement_id")
    private String engagementId;

    @zf.c_2("target")
    private Chat.Participant target;

    @zf.c_2("video")
    private MediaDirection video;

    @zf.c_2("audio")
    private MediaDirection audio;

    public MediaDirection getAudio() {
        return audio == null ? MediaDirection.NONE : audio;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public String getId() {
        return id;
    }

    public Chat.Participant getTarget() {
        return target;
    }

    public MediaDirection getVideo() {
        return video == null ? MediaDirection.NONE : video;
    }
}

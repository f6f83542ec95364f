/*
 * Media session description read from JSON: ids, the target participant, and the audio and video
 * directions.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.Chat;
import com.google.gson.annotations.SerializedName;
import com.zenrolix.androidsdk.comms.MediaDirection;

public class MediaSessionInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("engagement_id")
    private String engagementId;

    @SerializedName("target")
    private Chat.Participant target;

    @SerializedName("video")
    private MediaDirection video;

    @SerializedName("audio")
    private MediaDirection audio;

    /**
     * A missing "audio" key leaves the field null, and callers then get MediaDirection.NONE
     * instead of null.
     */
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

    /**
     * Uses the same null-to-NONE fallback as getAudio.
     */
    public MediaDirection getVideo() {
        return video == null ? MediaDirection.NONE : video;
    }
}

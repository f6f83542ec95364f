/*
 * Holds the audio and video track states of a media session as parsed by Gson, with value
 * equality: two statuses are equal when both tracks are equal. Track describes one track's
 * direction, type and conference id, and reports whether it is active or two-way.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.comms.MediaDirection;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MediaStatus {

    @SerializedName("audio") private Track audio;

    @SerializedName("video") private Track video;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MediaStatus other = (MediaStatus) obj;
        // True only when both tracks are equal under Objects.equals, which also treats two null
        // tracks as equal.
        return !(!Objects.equals(audio, other.audio) || !Objects.equals(video, other.video));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal statuses get equal hashes.
        return Objects.hash(audio, video);
    }

    public Track getAudio() {
        return this.audio;
    }

    public Track getVideo() {
        return this.video;
    }

    public static class Track {

        @SerializedName("direction") private MediaDirection direction;
        @SerializedName("type") private MedraSessionManager.AudioType type;
        @SerializedName("conference_id") private String conferenceId;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Track other = (Track) obj;
            // Direction and type are compared with !=, and the conference id with Objects.equals,
            // so two null ids match.
            return !(direction != other.direction || type != other.type || !Objects.equals(conferenceId, other.conferenceId));
        }

        @Override
        public int hashCode() {
            return Objects.hash(direction, type, conferenceId);
        }

        public String getConferenceId() {
            return this.conferenceId;
        }

        public boolean isActive() {
            // Only NONE counts as inactive; a null direction, such as when the field is absent
            // from the JSON, reports active.
            return this.direction != MediaDirection.NONE;
        }

        public boolean isTwoWay() {
            // Only TWO_WAY qualifies; a one-way direction is active but not two-way.
            return this.direction == MediaDirection.TWO_WAY;
        }
    }

}

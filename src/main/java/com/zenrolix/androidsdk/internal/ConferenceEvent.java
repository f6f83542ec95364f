/*
 * Gson model of a conference event: the envelope carries event_type, event_id and dispatched_at,
 * and the nested Conference holds its id, state and a list of per-participant calls, each with an
 * audio type, hold and mute flags and its own state string. SerializedName ties each field to its
 * JSON key.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ConferenceEvent {
    @NonNull
    @SerializedName("conference")
    public Conference conference;

    public static class Conference {
        @SerializedName("id")
        @NonNull
        public String id;
        @SerializedName("state")
        @NonNull
        public String state;
        @NonNull
        @SerializedName("calls")
        public List<ConferenceCall> calls;
    }

    public static class ConferenceCall {
        @SerializedName("id")
        @NonNull
        public String id;
        @SerializedName("participant_id")
        @NonNull
        public String participantId;
        @SerializedName("audio_type")
        @NonNull
        public String audioType;
        /**
         * Hold is tracked as two independent flags, one set by the host and one by the
         * participant, so both can be true at once.
         */
        @SerializedName("on_hold_by_host")
        @NonNull
        public boolean onHoldByHost;
        @SerializedName("on_hold_by_self")
        @NonNull
        public boolean onHoldBySelf;
        @SerializedName("muted_by_self")
        @NonNull
        public boolean mutedBySelf;
        /**
         * The JSON key "state" fills callState here, while in Conference the same key fills the
         * field named state.
         */
        @SerializedName("state")
        @NonNull
        public String callState;
    }

    @SerializedName("event_type")
    @NonNull
    public String eventType;
    @SerializedName("event_id")
    @NonNull
    public String eventId;
    @NonNull
    @SerializedName("dispatched_at")
    public Date dispatchedAt;
}

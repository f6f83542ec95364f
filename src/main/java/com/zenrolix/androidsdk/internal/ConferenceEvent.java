package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

public class ConferenceEvent {
    @NonNull
    @zf.c_2("conference")
    public Conference conference;

    public static class Conference {
        @zf.c_2("id")
        @NonNull
        public String id;
        @zf.c_2("state")
        @NonNull
        public String state;
        @NonNull
        @zf.c_2("calls")
        public List<ConferenceCall> calls;
    }

    public static class ConferenceCall {
        @zf.c_2("id")
        @NonNull
        public String id;
        @zf.c_2("participant_id")
        @NonNull
        public String participantId;
        @zf.c_2("audio_type")
        @NonNull
        public String audioType;
        /**
         * The boolean fields are primitives, so an absent value reads as false.
         */
        @zf.c_2("on_hold_by_host")
        @NonNull
        public boolean onHoldByHost;
        @zf.c_2("on_hold_by_self")
        @NonNull
        public boolean onHoldBySelf;
        @zf.c_2("muted_by_self")
        @NonNull
        public boolean mutedBySelf;
        @zf.c_2("state")
        @NonNull
        public String callState;
    }

    @zf.c_2("event_type")
    @NonNull
    public String eventType;
    @zf.c_2("event_id")
    @NonNull
    public String eventId;
    @NonNull
    @zf.c_2("dispatched_at")
    public Date dispatchedAt;
}

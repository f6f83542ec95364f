/*
 * Holds operator and visitor media sessions and outgoing streams as public fields that may each be
 * null. Both getters build a new list of only the non-null fields in operator-then-visitor order,
 * so when all fields are null they return empty lists.
 */
package com.zenrolix.androidsdk.internal;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MediaStreams {
    public MediaStreamSession operatorMediaState;
    public MediaStreamSession visitorMediaState;
    public OutgoingStream operatorStream;
    public OutgoingStream visitorStream;

    public List<OutgoingStream> getStreams() {
        return Stream.of(operatorStream, visitorStream)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    public List<MediaStreamSession> getMediaStates() {
        return Stream.of(operatorMediaState, visitorMediaState)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
}

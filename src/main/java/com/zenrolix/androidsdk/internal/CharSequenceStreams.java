package com.zenrolix.androidsdk.internal;

import java.util.stream.IntStream;

/**
 * Helper for streaming the characters of a {@link CharSequence}.
 */
public final class CharSequenceStreams {

    /**
     * Yields UTF-16 char values, not code points, so a surrogate pair comes through as two values.
     */
    public static IntStream chars(CharSequence sequence) {
        return sequence.chars();
    }
}

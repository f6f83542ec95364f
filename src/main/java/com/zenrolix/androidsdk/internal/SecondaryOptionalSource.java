package com.zenrolix.androidsdk.internal;

import java.util.Optional;

public interface SecondaryOptionalSource {
    /**
     * Null-object source. Every lookup yields Optional.empty(), whatever the logId and selector.
     */
    SecondaryOptionalSource EMPTY = new SecondaryOptionalSource() {
        @Override
        public tl.j_2<Optional<SourcedOutgoingStream>> findOptional(double logId, final MediaProviderSelector selector) {
            return tl.j_2.K(Optional.empty());
        }
    };

    tl.j_2<Optional<SourcedOutgoingStream>> findOptional(final double logId, final MediaProviderSelector selector);
}

package com.zenrolix.androidsdk.internal;

import java.util.Optional;

public interface OptionalValueSource {
    /**
     * Null-object source. Every lookup yields Optional.empty(), whatever the logId and selector.
     */
    OptionalValueSource EMPTY = new OptionalValueSource() {
        @Override
        public tl.j_2<Optional<StreamRenderer>> findOptional(final double logId, final SourceSelector selector) {
            return tl.j_2.K(Optional.empty());
        }
    };

    tl.j_2<Optional<StreamRenderer>> findOptional(final double logId, final SourceSelector selector);
}

/*
 * Looks up an optional SourcedOutgoingStream for a log id and a MediaProviderSelector. EMPTY
 * ignores both arguments and answers every lookup with Optional.empty().
 */
package com.zenrolix.androidsdk.internal;

import java.util.Optional;

public interface SecondaryOptionalSource {
    SecondaryOptionalSource EMPTY = new SecondaryOptionalSource() {
        @Override
        public io.reactivex.Observable<Optional<SourcedOutgoingStream>> findOptional(double logId, final MediaProviderSelector selector) {
            return io.reactivex.Observable.K(Optional.empty());
        }
    };

    io.reactivex.Observable<Optional<SourcedOutgoingStream>> findOptional(final double logId, final MediaProviderSelector selector);
}

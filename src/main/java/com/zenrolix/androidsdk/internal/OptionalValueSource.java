/*
 * Looks up an optional StreamRenderer for a log id and a selector. EMPTY ignores both arguments
 * and answers every lookup with Optional.empty().
 */
package com.zenrolix.androidsdk.internal;

import java.util.Optional;

public interface OptionalValueSource {
    OptionalValueSource EMPTY = new OptionalValueSource() {
        @Override
        public io.reactivex.Observable<Optional<StreamRenderer>> findOptional(final double logId, final SourceSelector selector) {
            return io.reactivex.Observable.K(Optional.empty());
        }
    };

    io.reactivex.Observable<Optional<StreamRenderer>> findOptional(final double logId, final SourceSelector selector);
}

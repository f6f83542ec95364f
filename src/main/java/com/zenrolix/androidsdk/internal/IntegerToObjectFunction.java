/*
 * Adapts ExponentialBackoff to the fo.l_2 function type: the Object argument is unboxed as an
 * Integer and passed to nextDelay, whose result is returned.
 */
package com.zenrolix.androidsdk.internal;

public final class IntegerToObjectFunction implements fo.l_2 {
    public final ExponentialBackoff backoff;

    public IntegerToObjectFunction(ExponentialBackoff backoff) {
        this.backoff = backoff;
    }

    @Override
    public final Object invoke(Object p0) {
        return backoff.nextDelay(((Integer) p0).intValue());
    }
}

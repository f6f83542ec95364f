/*
 * Computes retry delays that grow geometrically from a minimum, are shifted up or down at random
 * by a jitter fraction, and are capped at a maximum. DEFAULT starts at 1000, doubles each retry,
 * uses plus or minus 50% jitter and caps at 30000.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Random;

public class ExponentialBackoff {
    public static final ExponentialBackoff DEFAULT = new ExponentialBackoff(new Random(), 1_000D, 2d, 0.5D, 30_000D);

    private final Random random;
    private final double minDelay;
    private final double maxDelay;
    private final double multiplier;
    private final double jitter;

    public ExponentialBackoff(Random random, double minDelay, double multiplier, double jitter, double maxDelay) {
        this.random = random;
        this.minDelay = minDelay;
        this.multiplier = multiplier;
        this.jitter = jitter;
        this.maxDelay = maxDelay;
    }

    /**
     * Example with DEFAULT, retryIndex 3 and random 0.37: 1000*2^3=8000; jitter
     * floor(0.37*0.5*8000)=1480; floor(3.7)=3 is odd, so 8000+1480=9480. Large indexes overflow
     * pow to infinity, and Math.min then returns maxDelay.
     */
    public long nextDelay(long retryIndex) {
        double exponentialDelay = minDelay * Math.pow(multiplier, retryIndex);

        double randomNumber = random.nextDouble();
        double jitterDelay = Math.floor(randomNumber * jitter * exponentialDelay);
        double delayCandidate;


        // mod 2 operation means jitter delta has the same probability to be added or subtracted to the exponential delay
        if (Math.floor(randomNumber * 10D) % 2D == 0D) {
            delayCandidate = exponentialDelay - jitterDelay;
        } else {
            delayCandidate = exponentialDelay + jitterDelay;
        }

        // Only the upper bound is capped; the lower side is limited only by jitter, since
        // subtracting at most jitter*exponentialDelay leaves half the delay when jitter is 0.5.
        return Math.round(Math.min(delayCandidate, maxDelay));
    }
}

/*
 * Holds named, immutable Duration constants from one millisecond to ten minutes, plus FOREVER
 * taken from Timeouts, so callers share fixed values.
 */
package app.time2;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import app.thread.Timeouts;

/**
 * Declared final so it cannot be subclassed; it only groups static constants.
 */
public final class Durations {

    /**
     * Copies the reference held in Timeouts, so both names point to the same Duration object.
     */
    public static final Duration FOREVER = Timeouts.FOREVER;
    public static final Duration ONE_MILLISECOND = Duration.of(1, ChronoUnit.MILLIS);
    public static final Duration TWO_HUNDRED_MILLISECONDS = Duration.of(200, ChronoUnit.MILLIS);
    public static final Duration ONE_HUNDRED_MILLISECONDS = Duration.of(100, ChronoUnit.MILLIS);
    public static final Duration FIVE_HUNDRED_MILLISECONDS = Duration.of(500, ChronoUnit.MILLIS);
    public static final Duration ONE_SECOND = Duration.of(1, ChronoUnit.SECONDS);
    public static final Duration TWO_SECONDS = Duration.of(2, ChronoUnit.SECONDS);
    public static final Duration FIVE_SECONDS = Duration.of(5, ChronoUnit.SECONDS);
    public static final Duration TEN_SECONDS = Duration.of(10, ChronoUnit.SECONDS);
    /**
     * Minute values are given in seconds: 60, 120, 300 and 600 seconds make one, two, five and ten
     * minutes.
     */
    public static final Duration ONE_MINUTE = Duration.of(60, ChronoUnit.SECONDS);
    public static final Duration TWO_MINUTES = Duration.of(120, ChronoUnit.SECONDS);
    public static final Duration FIVE_MINUTES = Duration.of(300, ChronoUnit.SECONDS);
    public static final Duration TEN_MINUTES = Duration.of(600, ChronoUnit.SECONDS);
}

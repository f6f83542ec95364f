/*
 * Abstract holder of a static seconds-to-milliseconds conversion.
 */
package app.time;

public abstract class TimeConversions implements TimeSpan {

    /**
     * Multiplies in long arithmetic, e.g. 90 gives 90000, with no guard against overflow.
     */
    public static long secondsToMillis(long seconds) {
        return (seconds * 1000l);
    }

}

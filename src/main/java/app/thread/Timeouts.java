package app.thread;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

/**
 * Shared timeout values: FOREVER is the longest Duration there is, a wait that never times out.
 */
public final class Timeouts {

    public static final Duration FOREVER = ChronoUnit.FOREVER.getDuration();

    private Timeouts() {
    }
}

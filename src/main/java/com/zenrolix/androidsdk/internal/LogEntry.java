/*
 * Log record with a level, tag, message, params, throwable and millisecond timestamp, ordered by
 * timestamp through compareTo. The public constructors stamp the current time, while create builds
 * an entry that holds only a given timestamp.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class LogEntry implements Comparable<LogEntry> {
    /**
     * SimpleDateFormat is not thread-safe, which is why formatTimestamp locks on it. UTC is set in
     * the static block so the literal 'Z' is accurate; for example, timestamp 0 formats as
     * 1970-01-01T00:00:00.000Z.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private long timestampMillis;
    private GliaLog.LogLevel level;
    private String tag;
    private String message;
    private Map<String, String> params;
    private Throwable throwable;

    private LogEntry(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    /**
     * Leaves level, tag, message, params and throwable null, so the getters on such an entry
     * return null.
     */
    public static LogEntry create(long timestampMillis) {
        return new LogEntry(timestampMillis);
    }

    public LogEntry(GliaLog.LogLevel level, String tag, String message, Map<String, String> params) {
        this(level, tag, message, params, null);
    }

    public LogEntry(GliaLog.LogLevel level, String tag, String message, Map<String, String> params, Throwable throwable) {
        this.timestampMillis = System.currentTimeMillis();
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.params = params;
        this.throwable = throwable;
    }

    public String getTag() {
        return tag;
    }

    public GliaLog.LogLevel getLevel() {
        return level;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public String formatTimestamp() {
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(new Date(timestampMillis));
        }
    }


    /**
     * Returns 0 for equal timestamps, -1 when the other entry is later, and 1 when it is earlier
     * or null, so sorting orders entries oldest first. For example, this=100 and o=200 gives -1.
     */
    @Override
    public int compareTo(@NonNull LogEntry o) {
        if (o != null && o.timestampMillis >= timestampMillis) {
            if (o.timestampMillis == timestampMillis) {
                return 0;
            } else {
                // o is in the future
                return -1;
            }
        }
        return 1;
    }
}

/*
 * Converts between ISO-8601 style strings and epoch milliseconds or Date values, with or without
 * milliseconds, through two shared SimpleDateFormat instances. Every method that touches those
 * instances is synchronized, because SimpleDateFormat keeps mutable state.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    private static final DateFormat isoSecondsFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
    private static final DateFormat isoMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");

    /**
     * Returns -1 when the string is null, empty or unparseable.
     */
    public static long parseTimeMillis(String utcTime) {
        Date date = parseDate(utcTime);
        return date == null ? -1 : date.getTime();
    }

    @Nullable
    public static synchronized Date parseDate(String utcTime) {
        if (utcTime == null || utcTime.isEmpty()) return null;

        try {
            // A dot selects the pattern with fractional seconds, such as ss.SSS followed by the
            // zone.
            if (utcTime.contains(".")) {
                return isoMillisFormat.parse(utcTime);
            } else {
                return isoSecondsFormat.parse(utcTime);
            }
        } catch (Throwable e) {
            return null;
        }
    }

    @Nullable
    public static synchronized String formatTime(long timeMillis, boolean withMillis) {
        if (timeMillis <= 0) return null;

        try {
            Date date = new Date(timeMillis);
            DateFormat format = withMillis ? isoMillisFormat : isoSecondsFormat;
            // The UTC zone stays set on the shared instance for later calls.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(date);
        } catch (Throwable e) {
            return null;
        }
    }

    @Nullable
    public static synchronized String formatDate(@Nullable Date date) {
        if (date == null) return null;

        try {
            // Always writes the millisecond pattern in UTC.
            isoMillisFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return isoMillisFormat.format(date);
        } catch (Throwable e) {
            return null;
        }
    }

}

/*
 * Small helpers for tracking: a UTC timestamp string, an event id hashed from that timestamp plus
 * the clock, boxing of int arrays, and cutting an id segment out of a stream URL.
 */
package mx.teldalio.client.tracking;

import app.strings.StringVault;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.talrolor.client.features.messaging.util.UrlHasher;

public class EventUtils {

    public static String getUTCDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat( StringVault.getString("120605"), Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone( StringVault.getString("120606")));
        return dateFormat.format(new Date());
    }

    public static String getEventId() {
        // Appending the millisecond clock means two calls that share a formatted date still give
        // the hash different input.
        String isoDate = getUTCDate() + System.currentTimeMillis();
        return UrlHasher.hashString(isoDate);
    }

    public static List<Integer> toIntegerList(int[] intArray) {
        List<Integer> integerList = new ArrayList<>();

        for (int i = 0; i < intArray.length; i++) {
            integerList.add(intArray[i]);
        }
        return integerList;
    }

    /** The channel (lch) id in a stream url: the segment that extractSegment cuts out. */
    public static String extractLchId(String url) {
        return extractSegment(url);
    }

    public static String extractSegment(String url) {
        // The URL is lowercased before the search; if the first marker is absent, indexOf returns
        // -1 and substring throws.
        int i = url.toLowerCase().indexOf( StringVault.getString("120603"));
        String s = url.substring(i);
        int j = s.indexOf( StringVault.getString("120604"));

        // Drops the first two characters of s and stops before the second marker: with that marker
        // at index 6 the result is characters 2 to 5, and a j below 2 throws.
        return s.substring(2, j);
    }
}

/*
 * Wraps the Event objects that Gson writes as a JSON array under the key events.
 */
package mx.com.lanlevo.foxtracking.anypoint;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingLive {
    @Expose
    @SerializedName("events")
    public List<Event> events;


    /**
     * The list starts empty, so callers can add events at once without a null check.
     */
    public TrackingLive() {
        this.events = new ArrayList<>();
    }
}

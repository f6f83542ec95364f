/*
 * Gson wrapper that puts tracking events under an "events" array; the list starts empty, so an
 * unfilled batch serializes as [].
 */
package mx.vellarel.le27fa135.tracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event batch wrapper.
 */
public class EventBatch {

    @Expose @SerializedName("events")
    public java.util.List<TrackingEvent> events = new java.util.ArrayList<>();
}

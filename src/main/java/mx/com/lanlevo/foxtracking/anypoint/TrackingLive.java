package mx.com.lanlevo.foxtracking.anypoint;

import java.util.ArrayList;
import java.util.List;

import zf.a_2;
import zf.c_2;

public class TrackingLive {
    @a_2
    @c_2("events")
    public List<Event> events;


    /**
     * Starts events as an empty list, so it is never null after construction.
     */
    public TrackingLive() {
        this.events = new ArrayList<>();
    }
}

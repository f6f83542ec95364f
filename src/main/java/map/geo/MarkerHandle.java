package map.geo;

import cc.a_2;

/**
 * Carries the value that MapController attaches to and detaches from its map.
 */
public class MarkerHandle {

    public final a_2 marker;

    public MarkerHandle(a_2 marker) {
        this.marker = marker;
    }
}

package map.geo;

import cc.b_2;

import location.GeoBounds;

public class MarkerWrapperFactory {

    public static MarkerHandle create(GeoBounds location, int id, int type, int direction) {
        // Only the bounds of location are passed on; the result is wrapped in a MarkerHandle.
        return new MarkerHandle(b_2.b(location.getBounds(), id, type, direction));
    }
}

package location;

import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2;

/**
 * A map point under the name that the map controller and its callers use; the point is
 * {@link GeoPoint2}'s.
 */
public class GeoPoint extends GeoPoint2 {

    public GeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }
}

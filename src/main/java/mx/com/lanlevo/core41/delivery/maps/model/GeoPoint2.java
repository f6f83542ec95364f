/*
 * Holds one latitude/longitude pair as a Maps LatLng, which GeoBounds.Builder adds to bounds.
 */
package mx.com.lanlevo.core41.delivery.maps.model;

import com.google.android.gms.maps.model.LatLng;

public class GeoPoint2 {
    public final LatLng latLng;

    public GeoPoint2(double latitude, double longitude) {
        this.latLng = new LatLng(latitude, longitude);
    }
}

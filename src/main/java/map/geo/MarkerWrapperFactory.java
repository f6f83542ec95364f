/*
 * Wraps a camera update that fits the bounds; id, type and direction fill its width, height and
 * padding arguments.
 */
package map.geo;

import com.google.android.gms.maps.CameraUpdateFactory;

import mx.com.lanlevo.core41.delivery.maps.model.GeoBounds;

public class MarkerWrapperFactory {

    public static MarkerHandle create(GeoBounds location, int id, int type, int direction) {
        return new MarkerHandle(CameraUpdateFactory.newLatLngBounds(location.getBound(), id, type, direction));
    }
}

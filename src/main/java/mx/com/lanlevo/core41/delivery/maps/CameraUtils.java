/*
 * Builds a camera update that fits the given bounds into a width-by-height area with padding,
 * wrapped for GoogleMapWrapper.
 */
package mx.com.lanlevo.core41.delivery.maps;

import com.google.android.gms.maps.CameraUpdateFactory;

import mx.com.lanlevo.core41.delivery.maps.model.GeoBounds;

public class CameraUtils {

    public static CameraUpdateWrapper newLatLngBounds(GeoBounds geoBounds, int width, int height, int padding) {
        return new CameraUpdateWrapper(CameraUpdateFactory.newLatLngBounds(
                geoBounds.getBound(), width, height, padding));
    }

}

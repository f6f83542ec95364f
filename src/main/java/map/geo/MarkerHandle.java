/*
 * Holds one camera update that MapController animates or moves to.
 */
package map.geo;

import com.google.android.gms.maps.CameraUpdate;

public class MarkerHandle {

    public final CameraUpdate marker;

    public MarkerHandle(CameraUpdate marker) {
        this.marker = marker;
    }
}

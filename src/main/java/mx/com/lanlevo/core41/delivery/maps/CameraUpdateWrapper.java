/*
 * Holds a Maps camera update so GoogleMapWrapper can move or animate its camera with it.
 */
package mx.com.lanlevo.core41.delivery.maps;

import com.google.android.gms.maps.CameraUpdate;

public class CameraUpdateWrapper {

    public final CameraUpdate mCameraUpdate;

    public CameraUpdateWrapper(CameraUpdate cameraUpdate) {
        mCameraUpdate = cameraUpdate;
    }
}

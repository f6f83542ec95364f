/*
 * Declares, as an IInterface, three factories that each build an mb.b_2 camera update: from a
 * CameraPosition, from LatLngBounds with width, height and padding, or from a LatLng with a zoom.
 * GoogleMapDelegate.animateCamera and moveCamera take these results.
 */
package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateFactoryDelegate extends IInterface {
    @NonNull
    public mb.b_2 newCameraPosition(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    mb.b_2 newLatLngBounds(@NonNull LatLngBounds latLngBounds, int width, int height, int padding) throws RemoteException;

    @NonNull
    public mb.b_2 newLatLngZoom(@NonNull LatLng latLng, float zoom) throws RemoteException;
}

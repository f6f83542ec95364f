/*
 * Declares an IInterface callback whose single method takes a LatLng;
 * GoogleMapDelegate.setOnMapLongClickListener accepts it.
 */
package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapLongClickCallback extends IInterface {
    void onMapLongClick(LatLng latLng) throws RemoteException;
}

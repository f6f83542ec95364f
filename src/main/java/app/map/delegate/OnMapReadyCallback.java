/*
 * Declares an IInterface callback handed a GoogleMapDelegate; OnMapReadyCallbackStub decodes
 * incoming transactions into it.
 */
package app.map.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException;
}

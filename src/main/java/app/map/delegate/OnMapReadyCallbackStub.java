/*
 * Abstract wb.j_2 subclass, registered under the IOnMapReadyCallback descriptor, that turns
 * incoming transactions into onMapReady calls, which subclasses implement. Dispatch reads one
 * strong binder from the request parcel, resolves it to a GoogleMapDelegate and calls onMapReady.
 * It then writes a no-exception reply.
 */
package app.map.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMapReadyCallbackStub extends wb.j_2 implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IInterface localInterface;
        // Only transaction code 1 is handled; it carries the map delegate binder.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        // A null binder is passed on, so onMapReady can receive null.
        if (binder == null) {
            localInterface = null;
        } else {
            // queryLocalInterface returns a same-process object when one is registered; otherwise
            // a new d1_2 is built around the binder.
            localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (localInterface instanceof GoogleMapDelegate) {
                localInterface = (GoogleMapDelegate) localInterface;
            } else {
                localInterface = new d1_2(binder);
            }
        }
        onMapReady((GoogleMapDelegate) localInterface);
        // The reply header is written only after onMapReady returns without throwing.
        reply.writeNoException();
        return true;
    }
}

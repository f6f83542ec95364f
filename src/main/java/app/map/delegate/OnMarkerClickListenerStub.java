/*
 * Turns transactions for the IOnMarkerClickListener descriptor into calls to the abstract a method
 * and sends its boolean result back in the reply.
 */
package app.map.delegate;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMarkerClickListenerStub extends wb.j_2 implements e0_2 {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled; the result is written back to the caller.
        if (code != 1) {
            return false;
        }
        boolean handled = a(wb.e0_2.B0(data.readStrongBinder()));
        reply.writeNoException();
        // The result follows the no-exception header, the order in which a binder caller reads a
        // reply.
        wb.k_2.c(reply, handled);
        return true;
    }
}

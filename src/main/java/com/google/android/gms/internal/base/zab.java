package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for implementing an interface that is also a subclass of Binder.
 */
public class zab extends Binder implements IInterface {

    public zab(String descriptor) {
        // Registers this object as the local implementation, so queryLocalInterface with the same
        // descriptor returns it directly.
        attachInterface(this, descriptor);
    }

    @Override public final boolean onTransact(int i, Parcel in_parcel, Parcel out_parcel, int flags) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions; Binder
        // handles them first, and unhandled ones reach zaa without a descriptor check.
        if (i > 16777215) {
            boolean onTransact = super.onTransact(i, in_parcel, out_parcel, flags);
            if (onTransact) {
                return true;
            }
        } else {
            // Caller codes must begin with the interface token; a mismatch throws here.
            in_parcel.enforceInterface(getInterfaceDescriptor());
        }
        return zaa(i, in_parcel, out_parcel, flags);
    }

    @Override public final IBinder asBinder() {
        return this;
    }

    /**
     * The {@link com.google.android.gms.internal.base.zab} implementation of onTransact will call into this method to invoke your callbacks for a given function.
     * Subclasses override it; the base implementation throws.
     */
    public boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}

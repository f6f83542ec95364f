package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringVault;

/**
 * Server-side Binder implementation of incoming calls from the clients.
 */
public class zzb extends Binder implements IInterface {

    public zzb(String descriptor) {
        // Attach this stub to the binder interface.
        attachInterface(this, StringVault.decryptSafe("61397"));
    }
    @Override
    public final boolean onTransact(int code,Parcel data,Parcel reply,int flags) throws RemoteException {
        // 16777215 is 0x00FFFFFF. Codes above it go to Binder's own handling first and still reach
        // zza if unhandled.
        if (code > 16777215) {// Codes above LAST_CALL_TRANSACTION are system transactions
            if (super.onTransact(code,data,reply,flags)) {
                return true;
            }
        }else{
            // Codes in the user range must carry the matching interface token, or enforceInterface
            // throws before zza runs.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zza(code, data, reply, flags);
    }

    // Handles the call; subclasses override this.
    public boolean zza(int code,Parcel data, Parcel reply, int flags) throws RemoteException {
        // This base version always throws a NullPointerException, so subclasses must override it.
        throw null;
    }
    @Override
    public final IBinder asBinder() {
        return this;
    }
}

package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringVault;

/**
 * Client-side proxy that sends calls to a remote binder.
 */
public class zza implements IInterface {
    /**
     * Remote binder that every call is sent through; asBinder returns it unchanged.
     */
    public final IBinder zza;
    public final String zzb;

    public zza(IBinder remote, String descriptor) {
        zza = remote;
        // The interface token is fixed; the descriptor argument is not used.
        zzb = StringVault.decryptSafe("61396");
    }
    /**
     * Obtains a Parcel pre-loaded with the interface token.
     */
    public final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        // The token must match the descriptor the remote stub checks, otherwise the remote side
        // rejects the call.
        parcel.writeInterfaceToken(zzb);
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        return zza;
    }
    /**
     * Performs the remote transaction (always as transaction 1) and recycles both parcels.
     */
    public final void zzb(int code, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that blocks until the reply parcel is filled.
            zza.transact(1, data, parcel, 0);
            // Rethrows an exception the remote side wrote into the reply.
            parcel.readException();
        } finally {
            // Both parcels are recycled even on failure, so callers must not touch data after this
            // call.
            data.recycle();
            parcel.recycle();
        }
    }
}

/*
 * Builds the outgoing AppSet ID request: after the interface token it writes a presence flag and
 * the request object, then the callback's binder, and passes the parcel to the base transaction
 * helper.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringVault;

/**
 * Implementation for the remote procedure calls.
 */
public final class zzg extends zza {

    public zzg(IBinder binder) {
        super(binder, StringVault.decryptSafe("61405"));
    }

    public final void zzc(com.google.android.gms.appset.zza request, zzf callback) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzb(parcel, request);
        zzc.zzc(parcel, callback);
        zzb(1, parcel);
    }
}

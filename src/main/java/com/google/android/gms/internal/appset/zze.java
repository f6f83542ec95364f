package com.google.android.gms.internal.appset;

import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringVault;

import com.google.android.gms.common.api.Status;

/**
 * The AppSet service client uses this stub to process the AppSet ID result.
 */
public abstract class zze extends zzb implements zzf {

    public zze() {
        super(StringVault.decryptSafe("61403"));
    }
    @Override
    public final boolean zza(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction 1 is handled. Other codes return false and are reported as unknown.
        if (code == 1) {
            // Read the status and the AppSet ID data, then deliver the result
            zzb(
                    zzc.zza(data, Status.CREATOR),
                    zzc.zza(data, com.google.android.gms.appset.zzc.CREATOR));
            return true;
        }

        return false;
    }
}

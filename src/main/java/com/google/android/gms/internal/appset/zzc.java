package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper class for creating or reading parcels between clients and services.
 */
public final class zzc {

    public static final ClassLoader zza;

    static {
        zza = zzc.class.getClassLoader();
    }

    // Reads a Parcelable preceded by a presence flag; returns null if absent.
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> tCreator) {
        // A zero flag means null was written. Any nonzero flag is read as present.
        if (parcel.readInt() == 0) {
            return null;
        } else {
            T result = tCreator.createFromParcel(parcel);
            return result;
        }
    }
    // Writes a Parcelable preceded by a presence flag.
    public static void zzb(Parcel data, Parcelable parcelable) {
        // Always writes 1, so parcelable must not be null. This matches the flag that zza reads.
        data.writeInt(1);
        parcelable.writeToParcel(data, 0);
    }

    public static void zzc(Parcel data, IInterface iInterface) {
        // The cast requires the argument to be an IBinder itself, such as a Binder stub.
        data.writeStrongBinder((IBinder) iInterface);
    }
}

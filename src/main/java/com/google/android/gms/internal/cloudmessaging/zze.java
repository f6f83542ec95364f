package com.google.android.gms.internal.cloudmessaging;

/**
 * Holds a static reference to the zzb instance, which defaults to an empty implementation.
 */
public final class zze {

    public final static zzb zza = new zzd(null);

    /**
     * Volatile so a replacement is visible to all threads; starts as zza.
     */
    public static volatile zzb zzb = zza;

    public static zzb zza() {
        return zzb;
    }
}

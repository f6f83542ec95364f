package com.google.android.gms.internal.stats;

/**
 * Holds a static reference to the zze instance, which defaults to an empty implementation.
 */
public final class zzh {

    public final static zze zza = new zzg(null);

    /**
     * Volatile so a replacement is visible to all threads; starts as zza.
     */
    public static volatile zze zzb = zza;

    public static zze zza() {
        return zzb;
    }
}

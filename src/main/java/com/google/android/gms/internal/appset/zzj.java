package com.google.android.gms.internal.appset;

import com.google.android.gms.common.util.DefaultClock;

/**
 * Check if the AppSet ID is currently expired.
 */
public final class zzj implements Runnable {
    public final zzl zza;

    @Override
    public final void run() {
        // Clear the stored values once the expiry time has passed
        long expiration = zza.zza();
        // -1 means no timestamp is stored, so nothing is cleared. Otherwise the values are cleared
        // only once the current time is strictly past expiry.
        if (expiration != -1L && DefaultClock.getInstance().currentTimeMillis() > expiration) {
            zzl.zze(zzl.zzb(this.zza));
        }

    }

    public zzj(zzl appSetIdClient, zzi unused) {
        zza = appSetIdClient;
    }
}

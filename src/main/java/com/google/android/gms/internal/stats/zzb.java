package com.google.android.gms.internal.stats;

import androidx.annotation.Nullable;

import java.io.Closeable;

/**
 * No-op Closeable; every call to zza returns the same shared instance.
 */
public final class zzb implements Closeable {

    public final static zzb zza = new zzb(false, null);

    /**
     * Both arguments are discarded; the object holds no state.
     */
    public zzb(boolean send_logcat, @Nullable zzd log) {}

    /**
     * Returns the shared instance, ignoring the arguments.
     */
    public static zzb zza(boolean send_logcat, @Nullable zzc tag) {
        // Any tag value, including null, yields the same instance.
        return zza;
    }

    /**
     * Does nothing, so closing the shared instance repeatedly is harmless.
     */
    @Override public final void close() {}

}

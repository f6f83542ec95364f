/*
 * A Runnable that, when its executor runs it, hands the task source to the app-side client's zzd,
 * which resolves or creates the ID and completes the task.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Resolves the AppSet ID on the client's background executor.
 */
public final class zzh implements Runnable {

    public final TaskCompletionSource zzb;
    public final zzl zza;

    public zzh(zzl appSetIdClient, TaskCompletionSource completionSource) {
        zza = appSetIdClient;
        zzb = completionSource;
    }

    @Override
    public final void run() {
        zza.zzd(zzb);
    }
}

package com.google.android.gms.internal.appset;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Continuation that applies the fallback handling to a finished task.
 */
public final class zzq implements Continuation {
    public final zzr zza;

    public zzq(zzr appSetIdClient) {
        this.zza = appSetIdClient;
    }

    @Override
    public final Object then(Task task) {
        // Returns a Task, so continueWithTask chains whichever task the fallback chooses.
        return zzr.zza(this.zza,task);
    }
}

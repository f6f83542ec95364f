/*
 * Combines the Play services client zzp with the app-side zzl singleton. Every request goes to zzp
 * first, and zzq hands the finished task to zza, which keeps it, replaces its error, or falls back
 * to the local ID. Successful and cancelled tasks pass through unchanged.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import app.strings.StringVault;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * AppSet ID client that falls back to the app-side client for some API errors.
 */
public final class zzr implements AppSetIdClient  {
    public final AppSetIdClient zza,zzb;

    public zzr(Context context) {
        GoogleApiAvailabilityLight instance = GoogleApiAvailabilityLight.getInstance();
        zza = new zzp(context, instance);
        zzb = zzl.zzc(context);
    }
    // The case for the fallback handling
    public static Task zza(zzr client, Task task) {
        // Only failed, not cancelled tasks are handled
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception statusCodeException = task.getException();
            // A failure that is not an ApiException is returned unchanged.
            if (statusCodeException instanceof ApiException) {
                ApiException e = (ApiException) statusCodeException;
                int statusCode = e.getStatusCode();
                // Codes 43001, 43002, 43003 and 17 switch to the app-side client, while 43000 and
                // 15 replace the error with a new plain Exception. Any other code is returned as
                // is; for example, status 17 yields zzb.getAppSetIdInfo().
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Tasks.forException(new Exception(StringVault.decryptSafe("61385")));
                    } else if (statusCode == 15) {
                        Exception exception = new Exception(StringVault.decryptSafe("61386"));
                        return Tasks.forException(exception);
                    }
                } else {
                    task = client.zzb.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // continueWithTask lets zza substitute a whole task, either the local lookup or a new
        // failure, rather than only mapping the value.
        return zza.getAppSetIdInfo().continueWithTask(new zzq(this));
    }
}

/*
 * A binder callback that turns the service's reply into a task result. A non-null ID parcel
 * becomes an AppSetIdInfo carrying its ID and scope, while a null one leaves the value null.
 */
package com.google.android.gms.internal.appset;

import androidx.annotation.Nullable;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Callback to handle the AppSet ID result.
 */
public final class zzo extends zze {

    public final TaskCompletionSource zza;

    public zzo(zzp appSetClient, TaskCompletionSource completionSource) {
        zza = completionSource;
    }

    @Override
    public final void zzb(Status status, @Nullable com.google.android.gms.appset.zzc idData) {
        AppSetIdInfo appSetIdInfo = null;
        if (idData != null) {
            String id = idData.zzb();
            int scope = idData.zza();
             appSetIdInfo = new AppSetIdInfo(id,scope);
        }

        // Completes zza with the value when the status is successful, or with an ApiException
        // built from the status otherwise.
        TaskUtil.setResultOrApiException(status, appSetIdInfo, zza);
    }
}

/*
 * A remote call run against the connected zzd client. It builds a request with both fields null
 * and sends it through the zzg proxy together with a zzo callback. The task is completed only when
 * the service calls that callback, not when this method returns.
 */
package com.google.android.gms.internal.appset;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

// Remote call that requests the AppSet ID from the service
public final class zzm implements RemoteCall {

    public final zzp zza;

    public zzm(zzp appSetClient) {
        zza = appSetClient;
    }
    @Override
    public final void accept(Object client, Object taskP) throws RemoteException {
        zzp api = this.zza;
        BaseGmsClient client1 = (zzd) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskP;
        // Request an ID; the callback completes the task
        zzg service = (zzg) client1.getService();
        com.google.android.gms.appset.zza request = new com.google.android.gms.appset.zza(null, null);
        zzo callback = new zzo(api, taskCompletionSource);
        service.zzc(request, callback);
    }

}

package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a receiver using the overload that takes a flags argument.
 */
public final class zao$$ExternalSyntheticApiModelOutline0 {

    /**
     * zao calls this only when zan.zaa() is true; receiver_flag is passed through unchanged.
     */
    public static Intent m(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int receiver_flag) {
        return app.bridge.ReceiverHelper.registerReceiver(context, broadcastReceiver, intentFilter, receiver_flag);
    }
}

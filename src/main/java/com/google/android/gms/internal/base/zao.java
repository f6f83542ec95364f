package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.bridge.ReceiverHelper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Utility methods for Android receiver registration.
 */
public final class zao extends ContextCompat {

    /**
     * Registers a receiver in a backward compatible fashion by adding Android T+ "flags" parameter. On Android T+ devices, it will register an exported receiver.
     */
    @Deprecated
    @ResultIgnorabilityUnspecified
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
        // The flags overload of registerReceiver exists only from T on; older devices use the
        // overload without flags.
        if (zan.zaa()) {
            // Inside this branch the check is already true, so the flag is always
            // RECEIVER_EXPORTED.
            int receiver_flags = zan.zaa() == true ? Context.RECEIVER_EXPORTED : 0;
            // The four-argument call lives in its own class, keeping the T-only API reference out
            // of this method.
            Intent result = zao$$ExternalSyntheticApiModelOutline0.m(context, receiver, filter, receiver_flags);
            return result;
        }
        Intent result = ReceiverHelper.registerReceiver(context, receiver, filter);
        return result;
    }
}

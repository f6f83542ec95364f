/*
 * Keeps an app-generated AppSet ID, a random UUID, in private shared preferences alongside
 * timestamps that decide when it expires. getAppSetIdInfo queues a zzh on a single-thread
 * executor. That zzh calls zzd, which returns the stored ID, or replaces it when it is missing or
 * past zza's expiry, rewrites the timestamps and completes the task. A separate scheduler runs zzj
 * daily from construction; zzj calls zze to remove two stored entries once the expiry time has
 * passed. zzc hands out the one instance held in the static field.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.bridge.PreferenceReader;
import app.strings.StringVault;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * App-side AppSet ID client that keeps a generated ID in shared preferences.
 */
public final class zzl implements AppSetIdClient {
    @GuardedBy("InternalAppSetAppSideClientImpl.class")
    @Nullable
    public static AppSetIdClient zza;
    public final Context zzb;
    public boolean zzc = false;
    /**
     * The expiry check runs on its own scheduler thread, while every lookup runs one at a time on
     * zze, so concurrent getAppSetIdInfo calls never generate IDs in parallel.
     */
    public final ScheduledExecutorService zzd = Executors.newSingleThreadScheduledExecutor();
    public final ExecutorService zze = Executors.newSingleThreadExecutor();

    public zzl(Context context) {
        this.zzb = context;
        // With an initial delay of 0, the first expiry check runs as soon as the scheduler thread
        // picks it up, then every 24 hours.
        if (!zzc) {
            // Check for expiry once a day
            this.zzd.scheduleAtFixedRate(new zzj(this, null), 0L, 86400L, TimeUnit.SECONDS);
            zzc = true;
        }

    }
    // Returns the shared instance, bound to the application context.
    @NonNull
    public static AppSetIdClient zzc(@NonNull Context context) {
        synchronized (zzl.class) {
            // Holding the application context rather than the caller's context keeps the singleton
            // from retaining a short-lived component such as an Activity.
            Preconditions.checkNotNull(context, StringVault.decryptSafe("61412"));
            if (zza == null) {
                zza = new zzl(context.getApplicationContext());
            }
            return zza;
        }
    }

    /**
     * Each removal is committed synchronously; a failed commit is not reported, and the method
     * returns normally either way.
     */
    @VisibleForTesting
    public static final void zze(Context context) {
        // Remove the stored values
        if (!zzf(context).edit().remove(StringVault.decryptSafe("61413")).commit()) {
            String str = String.valueOf(context.getPackageName());
            if (str.length() != 0) {
                StringVault.decryptSafe("61414").concat(str);
            }
        }
        if (!zzf(context).edit().remove(StringVault.decryptSafe("61415")).commit()) {
            String str = String.valueOf(context.getPackageName());
            if (str.length() != 0) {
                StringVault.decryptSafe("61416").concat(str);
            }
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public static final SharedPreferences zzf(Context context) {
        return context.getSharedPreferences(StringVault.decryptSafe("61417"), 0);
    }

    /**
     * Writes the current wall-clock time under one key and throws zzk if the synchronous commit
     * fails, so zzd fails the task instead of returning an ID.
     */
    public static final void zzg(Context context) throws zzk {
        SharedPreferences sh = zzf(context);
        long l = DefaultClock.getInstance().currentTimeMillis();
        if (!sh.edit().putLong(StringVault.decryptSafe("61418"), l).commit()) {
            String str = String.valueOf(context.getPackageName());
            if (str.length() != 0) {
                StringVault.decryptSafe("61419").concat(str);
            }
            throw new zzk(StringVault.decryptSafe("61420"));
        }
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // The task is returned at once and completed later on the zze thread by zzh and zzd, so
        // callers must wait on it rather than expect a result synchronously.
        TaskCompletionSource<AppSetIdInfo> taskCompletionSource = new TaskCompletionSource<>();
        this.zze.execute(new zzh(this, taskCompletionSource));
        return taskCompletionSource.getTask();
    }
    // Obtain the expiration time, -1 = no expiration
    @VisibleForTesting
    public final long zza() {
        // A stored time of 1,000,000 ms gives an expiry of 33,697,000,000 ms; with no stored value
        // the method returns -1.
        long l2 = zzf(this.zzb).getLong(StringVault.decryptSafe("61421"), -1L);
        // 390 days
        long l2value = 33696000000L;
        if (l2 != -1L) {
            return l2 + l2value;
        }
        return l2;
    }
    /*
        Returns the stored ID while it is valid, otherwise generates and stores a new one.
     */
    public final void zzd(TaskCompletionSource source) {
        SharedPreferences prefs = zzf(this.zzb);
        String key = StringVault.decryptSafe("61422");
        String str = PreferenceReader.getString(prefs,key, (String)null);

        long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
        long expiryThreshold = zza();
        // When no timestamp is stored, zza returns -1, so any current time exceeds it and a new
        // UUID replaces even an existing ID.
        if (str == null || currentTimeMillis > expiryThreshold) {
            str = UUID.randomUUID().toString();

            try {
                Context localContext = this.zzb;
                // The ID is committed before the timestamps; if a later write fails, the new ID
                // stays stored but the task receives the exception.
                if (!zzf(localContext).edit().putString(key, str).commit()) {
                    String msg = StringVault.decryptSafe("61423");
                    String str2 = String.valueOf(localContext.getPackageName());


                    if (str2.length() != 0) {
                        msg.concat(str2);
                    }

                    throw new zzk(StringVault.decryptSafe("61424"));
                }

                zzl.zzg(localContext);
                Context context1 = this.zzb;
                SharedPreferences sh = zzf(context1);
                long l = DefaultClock.getInstance().currentTimeMillis();

                if (!sh.edit().putLong(StringVault.decryptSafe("61425"), l).commit()) {
                    String msg = StringVault.decryptSafe("61426");
                    String str2 = String.valueOf(context1.getPackageName());



                    if (str2.length() != 0) {
                        msg.concat(str2);
                    }
                    throw new zzk(StringVault.decryptSafe("61427"));
                }
            } catch (zzk e) {
                // Each failure path completes the task exceptionally and returns, so setResult is
                // reached only after every write succeeded.
                source.setException(e);
                return;
            }
        } else {
            try {
                // A still-valid ID is kept; only zzg's timestamp is rewritten.
                zzl.zzg(this.zzb);
            } catch (zzk e) {
                source.setException(e);
                return;
            }
        }

        // Every ID produced here is reported with scope 1.
        source.setResult(new AppSetIdInfo(str, 1));
    }

    public static Context zzb(zzl client) {
        return client.zzb;
    }
}

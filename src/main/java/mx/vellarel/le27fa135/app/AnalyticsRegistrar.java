package mx.vellarel.le27fa135.app;

import android.content.Context;

import client.sdk.core.internal.registration.Registrar;

/**
 * Delega el registro al registrador del SDK.
 */
public class AnalyticsRegistrar {

    public static void register(Context ctx) {
        Registrar.register(ctx);
    }
}

package app;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand (BroadcastDispatcher,
 * ProxyMonitor). AppInitializer.init sets it when the Application starts; until then get() gives
 * null.
 */
public final class AppContext {

    private static volatile Context context;

    private AppContext() {}

    public static Context get() {
        return context;
    }

    public static void set(Context value) {
        context = value;
    }
}

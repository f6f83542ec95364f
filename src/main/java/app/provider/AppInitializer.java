package app.provider;

import android.app.Application;

/**
 * Plain stand-in for the start of the native protection runtime, which this project lacks. The
 * Application class calls init first in onCreate; with no runtime there is nothing to start.
 */
public final class AppInitializer {

    private AppInitializer() {}

    public static void init(Application application) { app.AppContext.set(application); }
}

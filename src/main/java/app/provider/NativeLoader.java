package app.provider;

/**
 * Plain stand-in for the loader of the native protection runtime, which this project lacks. The
 * Application class calls initStatics from its static initializer; with no native library to load
 * there is nothing to set up.
 */
public final class NativeLoader {

    private NativeLoader() {}

    public static void initStatics() {}
}

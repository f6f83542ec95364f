/*
 * Exposes the app's build constants as static finals, each filled once at class initialization by
 * reading the matching BuildConfig field through readConstant. readDebugFlag and readVersionCode
 * add type checks on top of that lookup and fall back to false and Integer.MIN_VALUE. coreUrlBase
 * is additionally passed through HexReverseCodec.decode. isSoundBox reaches SoundBoxType's
 * isSoundBox method reflectively and turns any failure into false.
 */
package app.config;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mx.vellarel.le27fa135.app.BuildConfig;
import app.session.HexReverseCodec;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;

/**
 * Build constants are read reflectively from BuildConfig when the class loads; an absent or
 * inaccessible field leaves null rather than failing initialization.
 */
public class AppBuildInfo {
    public static final boolean debug = readDebugFlag();
    public static final String applicationId = (String) readConstant("APPLICATION_ID");
    public static final String buildType = (String) readConstant("BUILD_TYPE");
    public static final String flavor = (String) readConstant("FLAVOR");
    public static final int versionCode = readVersionCode();
    public static final String versionName = (String) readConstant("VERSION_NAME");
    public static final String coreUrlBase = HexReverseCodec.decode((String) readConstant("CORE4_URL_BASE"));
    public static final String vodTrailerUrl = (String) readConstant("VOD_TRAILER_URL");

    @Nullable
    public static Object readConstant(String constant) {
        try {
            Field field = BuildConfig.class.getDeclaredField(constant);
            field.setAccessible(true);
            // The null receiver works because BuildConfig fields are static. Any exception, such
            // as a missing field, is printed and turned into null.
            return field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean readDebugFlag() {
        Object debug = readConstant("DEBUG");
        // Null and any non-Boolean value both count as false.
        return (debug == null || !(debug instanceof Boolean)) ? false : ((Boolean) debug).booleanValue();
    }

    public static int readVersionCode() {
        Object versionCode = readConstant("VERSION_CODE");
        if (versionCode != null && (versionCode instanceof Integer)) {
            return ((Integer) versionCode).intValue();
        }
        // Integer.MIN_VALUE marks a missing or non-Integer VERSION_CODE. AppSettings builds a key
        // from it, so such a build gets the suffix -2147483648.
        return Integer.MIN_VALUE;
    }

    public static boolean isSoundBox(String model) {
        try {
            // Reads a static field so that SoundBoxType is initialized before the reflective call.
            int loaded = SoundBoxType.loadMarker;
            Method declaredMethod = SoundBoxType.class.getDeclaredMethod("isSoundBox", String.class);
            declaredMethod.setAccessible(true);
            // Any failure is caught below and reported as false: no such method, a thrown
            // exception, or a null or non-Boolean result.
            return ((Boolean) declaredMethod.invoke(SoundBoxType.class, model)).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

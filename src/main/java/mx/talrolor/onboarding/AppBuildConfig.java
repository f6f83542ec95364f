package mx.talrolor.onboarding;

import androidx.annotation.Nullable;

import app.reflect.ReflectUtil;
import app.strings.StringVault;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mx.vellarel.le27fa135.app.BuildConfig;
import mx.velraria.setup.net.SoundBoxType;
import mx.quanenix.mobile.features.mobile.utils.StringCodec;

public class AppBuildConfig {

    public static final boolean DEBUG = getDebug();
    public static boolean getDebug() {
        Object result = getBuildConfigValue(StringVault.decryptSafe("94557"));
        if (result != null && result instanceof Boolean) return (boolean) result;
        return false;
    }

    public static final String APPLICATION_ID = (String) getBuildConfigValue(StringVault.decryptSafe("94551"));
    public static final String BUILD_TYPE = (String) getBuildConfigValue(StringVault.decryptSafe("94552"));
    public static final String FLAVOR = (String) getBuildConfigValue(StringVault.decryptSafe("94553"));
    public static final int VERSION_CODE = getVersionCode();
    public static int getVersionCode() {
        Object result = getBuildConfigValue(StringVault.decryptSafe("94558"));
        if (result != null && result instanceof Integer) return (int) result;
        return Integer.MIN_VALUE;
    }
    public static final String VERSION_NAME = (String) getBuildConfigValue(StringVault.decryptSafe("94554"));
    public static final String CORE4_URL_BASE = StringCodec.decode(
            (String) getBuildConfigValue(StringVault.decryptSafe("94555"))
    );
    public static final String VOD_TRAILER_URL = (String) getBuildConfigValue(StringVault.decryptSafe("94556"));

    /**
     * @param project The value passed to the SoundBox check of SoundBoxType, called by reflection
     * @return The result of that check, or false if the call fails
     */
    public static boolean isSoundBox(String project) {
        try {
            Method method = ReflectUtil.getDeclaredMethod(SoundBoxType.class, StringVault.decryptSafe("94559"), String.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(SoundBoxType.class, project);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param fieldName The name of the field in build-time generated class BuildConfig to return
     * @return The field value with reflection, or null if unable to capture value of field
     */
    @Nullable
    public static Object getBuildConfigValue(String fieldName) {
        Object result;
        try {
            Class<?> clazz = BuildConfig.class;
            Field f = clazz.getDeclaredField(fieldName);
            //if field is private we make it accessible
            f.setAccessible(true);
            result = f.get(null);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

}

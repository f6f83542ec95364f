/*
 * Reflection helpers that read a field by name or build a Fragment from a class name, returning
 * null on any failure.
 */
package mx.vellarel.le27fa135.util;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.reflect.ReflectUtil;
import app.strings.StringVault;

import java.lang.reflect.Field;

public class ReflectionUtils {

    /**
     * Finds only fields declared on the object's own runtime class, not inherited ones; null means
     * failure or a null value.
     */
    public static Object getField(Object object, String name) {
        try {
            Field fieldTheListener = object.getClass().getDeclaredField(name);
            fieldTheListener.setAccessible(true);
            return fieldTheListener.get(object);
        } catch (Exception e) {
            AppLogger.error(StringVault.getString("128840"), StringVault.getString("128838") + name + StringVault.getString("128839"));
            return null;
        }
    }

    @Nullable
    public static Fragment createFragment(String fragmentClass) {
        try {
            // Needs a public no-argument constructor; a non-Fragment class fails the cast and also
            // gives null.
            return (Fragment) ReflectUtil.classForName(fragmentClass).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

package app.reflect;

import java.lang.reflect.Method;

/**
 * Reflection lookups used where a class is known only by name (parcels, validators, fragments).
 */
public class ReflectUtil {

    public static Class<?> classForName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    public static Method getDeclaredMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        return clazz.getDeclaredMethod(name, parameterTypes);
    }
}

package app;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class ReflectionUtils {
    private static String TAG;
    
    static {
        ReflectionUtils.TAG = ReflectionUtils.class.getSimpleName();
    }
    
    /**
     * Only fields declared on the object's own class are found, not inherited ones. A missing or
     * unreadable field yields null.
     */
    public static Object getField(final Object o, final String s) {
        try {
            final Field declaredField = o.getClass().getDeclaredField(s);
            declaredField.setAccessible(true);
            return declaredField.get(o);
        }
        catch (NoSuchFieldException ex) {
            return null;
        }
        catch (IllegalAccessException ex2) {
            return null;
        }
    }
    
    /**
     * Same lookup as above, but returns the given fallback instead of null when the field is
     * missing or unreadable.
     */
    public static Object getField(final Object o, final String s, final Object o2) {
        try {
            final Field declaredField = o.getClass().getDeclaredField(s);
            declaredField.setAccessible(true);
            return declaredField.get(o);
        }
        catch (NoSuchFieldException ex) {
            return o2;
        }
        catch (IllegalAccessException ex2) {
            return o2;
        }
    }
    
    /**
     * A null field yields null. For a static field the object argument may be null.
     */
    public static Object getField(final Object o, final Field field) {
        if (field == null) {
            return null;
        }
        try {
            return field.get(o);
        }
        catch (IllegalAccessException ex) {
            return null;
        }
    }
    
    /**
     * Always prints the trace. Only when suicide is true is the fatal-error handler invoked
     * afterwards.
     */
    public static void reportException(final Exception ex, final boolean suicide) {
        String string;
        if (suicide) {
            string = StringVault.decrypt("139975");
        }
        else {
            string = StringVault.decrypt("139976");
        }
        String string2 = StringVault.decrypt("139973") + ex.getClass().getName() + StringVault.decrypt("139974") + ex.getMessage() + string;
        if (ex instanceof InvocationTargetException) {
            string2 = string2 + StringVault.decrypt("139977") + ex.getCause();
        }
        ex.printStackTrace();
        if (suicide) {
            ActivityTracker.handleFatalError();
        }
    }
    
    
    /**
     * Searches declared fields only and makes the result accessible. Returns null when absent;
     * pair it with the Field overload of getField.
     */
    public static Field findField(final Object o, final String s) {
        try {
            final Field declaredField = o.getClass().getDeclaredField(s);
            declaredField.setAccessible(true);
            return declaredField;
        }
        catch (NoSuchFieldException ex) {
            return null;
        }
    }
}

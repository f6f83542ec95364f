package runtime.strings;

import app.strings.StringVault;

/**
 * The string vault under the name that some callers import: each member does what
 * StringVault.decryptSafe does.
 */
public final class StringDecoder {

    private StringDecoder() {}

    public static String decryptSafe(String key) { return StringVault.decryptSafe(key); }
    public static String decode(String key) { return StringVault.decryptSafe(key); }
    public static String getString(String key) { return StringVault.decryptSafe(key); }
}

package app.strings;

/**
 * The string vault under the name that many callers import: each member does what
 * StringVault.decryptSafe does.
 */
public final class StringDecoder {

    private StringDecoder() {}

    public static String decryptSafe(String key) { return StringVault.decryptSafe(key); }
    public static String decode(String key) { return StringVault.decryptSafe(key); }
    public static String getString(String key) { return StringVault.decryptSafe(key); }
    public static String decrypt(String key) { return StringVault.decryptSafe(key); }
    public static String alohaString(String key) { return StringVault.decryptSafe(key); }
    public static String stringDecryptSafe(String key) { return StringVault.decryptSafe(key); }
}

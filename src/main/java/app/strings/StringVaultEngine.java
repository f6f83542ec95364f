package app.strings;

/**
 * The string vault under another name that a caller imports: decryptSafe is StringVault's.
 */
public final class StringVaultEngine {

    private StringVaultEngine() {}

    public static String decryptSafe(String key) { return StringVault.decryptSafe(key); }
}

package runtime.strings;

import app.strings.StringVault;

/**
 * The string vault under another name that a caller imports: lookup does what
 * StringVault.decryptSafe does.
 */
public final class StringPool {

    private StringPool() {}

    public static String lookup(String key) { return StringVault.decryptSafe(key); }
}

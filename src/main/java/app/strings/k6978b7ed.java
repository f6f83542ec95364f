package app.strings;

/**
 * The string vault under a minified name that callers import: g008df606 looks a key up as
 * StringVault.decryptSafe does.
 */
public final class k6978b7ed {

    private k6978b7ed() {}

    public static String g008df606(String key) { return StringVault.decryptSafe(key); }
}

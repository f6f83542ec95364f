/*
 * Resolves keys to strings from a byte table that native code supplies, using lookup logic in
 * SecureStringsBase. A lazily created singleton backs every static method. The variants differ
 * only in the two flags they pass to _internal_getString, and the many alias methods all forward
 * to decryptSafe. The three heading constants are resolved during class initialization.
 */
package app.strings;

import app.SecureStringsBase;

public class StringVault extends SecureStringsBase {

    private static StringVault sInstance = null;
    private static final Object sLock = new Object();

    private StringVault() {}

    /**
     * In this double-checked locking, the second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    private static StringVault getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StringVault();
                }
            }
        }
        return sInstance;
    }

    public static String decrypt(String key) {
        return getInstance()._internal_getString(key, false, false);
    }

    public static String decryptSafe(String key) {
        return getInstance()._internal_getString(key, true, true);
    }

    public static String decryptRaw(String key) {
        return getInstance()._internal_getString(key, true, false);
    }

    /**
     * Passes the same flags as decrypt, so both return the same result for any key.
     */
    public static String decryptAlt(String key) {
        return getInstance()._internal_getString(key, false, false);
    }

    /** Content descriptions with no text use this. */
    public static final String EMPTY_STRING = "";

    /** The search screen's headings, looked up under their own names (no key of the table is known for them). */
    public static final String SEARCH_RESULTS = decryptSafe("SEARCH_RESULTS");
    /**
     * Static initializers run in textual order, so sLock is already set when these lookups reach
     * getInstance during class loading.
     */
    public static final String RECOMMENDETS = decryptSafe("RECOMMENDETS");
    public static final String RECENT_SEARCHES = decryptSafe("RECENT_SEARCHES");

    // The callers' other names for a lookup by key: each does what decryptSafe does.
    public static String getString(String key) { return decryptSafe(key); }
    public static String get(String key) { return decryptSafe(key); }
    public static String decode(String key) { return decryptSafe(key); }
    public static String lookup(String key) { return decryptSafe(key); }
    public static String dec(String key) { return decryptSafe(key); }
    public static String resolve(String key) { return decryptSafe(key); }
    public static String s(String key) { return decryptSafe(key); }
    public static String featured(String key) { return decryptSafe(key); }
    public static String securedString(String key) { return decryptSafe(key); }
    public static String getStringVault(String key) { return decryptSafe(key); }
    public static String decodeString(String key) { return decryptSafe(key); }
    public static String reveal(String key) { return decryptSafe(key); }
    public static String encrypt(String key) { return decryptSafe(key); }

    /**
     * Supplies the table bytes that the base class reads; each call goes through the native
     * method.
     */
    @Override
    protected byte[] getDb() {
        return j652a00b4();
    }

    // String table bytes supplied by native code.
    private static native byte[] j652a00b4();
}

package app;

/**
 * Base of the string vault (app.strings.StringVault): looks a key up in the string table that the
 * subclass's getDb() gives, and gives the key itself back when the table lacks it.
 *
 * The table comes from native code that this project lacks: StringVault.getDb() calls a native
 * method whose library is not shipped, so the call fails with UnsatisfiedLinkError (or gives no
 * bytes). The base reads the table once and takes such a failure as "no table", so no lookup
 * crashes the program. The table's bytes are the native code's own format; this base holds no
 * decoding of them and no strings of its own, so with no table, or with bytes that it cannot
 * read, every key comes back as itself.
 *
 * The two flags come from StringVault's entry points (decrypt, decryptSafe, decryptRaw,
 * decryptAlt); they belong to the native table code, and without a table they change nothing.
 */
public abstract class SecureStringsBase {

    private boolean mTableRead;
    private byte[] mTable;

    /** The table bytes; null or empty when there is no table. */
    protected abstract byte[] getDb();

    protected String _internal_getString(String key, boolean flag1, boolean flag2) {
        // The only table form readable here is no table, in which every key is absent.
        table();
        return key;
    }

    /** Reads the table once; a native library that is missing or fails leaves no table. */
    private byte[] table() {
        synchronized (this) {
            if (!mTableRead) {
                mTableRead = true;
                try {
                    mTable = getDb();
                } catch (LinkageError | RuntimeException e) {
                    mTable = null;
                }
            }
            return mTable;
        }
    }
}

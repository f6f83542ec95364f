package app.remote.util;

import auth.grant.db.DatabaseHelper;
import app.version.DebugLog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.strings.StringVault;

public final class AppUtil {

    public static final String LOG_TAG = StringVault.decryptSafe("37322");
    public static SQLiteDatabase MAPdatabase;

    /**
     * Throwing here stops instantiation even through reflection; the class only offers static
     * helpers.
     */
    private AppUtil() throws Exception {
        throw new Exception(StringVault.decryptSafe("37323"));
    }

    // Opens the database once; if opening fails, the database is deleted and opened again
    public static SQLiteDatabase getMAPdatabase(Context context) {
        // Locking on the class lets concurrent first callers open a single shared instance.
        synchronized (AppUtil.class) {
            if (MAPdatabase == null) {
                try {
                    // The context is used only on the first successful open. Later calls return
                    // the cached instance whatever context they pass.
                    MAPdatabase = new DatabaseHelper(context).getWritableDatabase();
                } catch (SQLiteException ex) {
                    // If opening fails, the database file is deleted and opening is retried once.
                    // A second SQLiteException reaches the caller.
                    deleteDatabase(context);
                    MAPdatabase = new DatabaseHelper(context).getWritableDatabase();
                }
            }

            return MAPdatabase;
        }
    }

    //DELETE Method
    public static SQLiteDatabase deleteDatabase(Context context) {
        try {
            DebugLog.debug(LOG_TAG, StringVault.decryptSafe("37324"));
            // Returns false when there was nothing to delete. The cached MAPdatabase field is not
            // cleared here.
            boolean databaseStatus = context.deleteDatabase(StringVault.decryptSafe("37325"));
            DebugLog.debug(LOG_TAG, StringVault.decryptSafe("37326") + databaseStatus);
        } catch (SQLiteException e) {
            DebugLog.debug(LOG_TAG, StringVault.decryptSafe("37327") + e.getMessage());
        }
        // The cached field is returned unchanged.
        return MAPdatabase;
    }


    /**
     * Returns version string
     * @param context
     * @return version string from the manifest file
     */
    public static String getVersion(final Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.warn(LOG_TAG, StringVault.decryptSafe("37328") + e.getMessage());
            // When the package is not found, a fixed fallback string is returned instead of null.
            return StringVault.decryptSafe("37329");
        }
    }

    /**
     * Returns application label as String
     * @param context
     * @return application label String from the manifest file
     */
    public static String getAppName(Context context) {
        final PackageManager applicationPackageManager = context.getApplicationContext().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = applicationPackageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException ex) {
            // falls back to the package name below
        }
        // Uses the package name when the application info lookup failed.
        final String applicationName = (String) (applicationInfo != null ? applicationPackageManager
                .getApplicationLabel(applicationInfo) : context
                .getPackageName());
        return applicationName;
    }

    /**
     * Join an array of Strings with a seperator
     * @param arr
     * @param seperator
     * @return Join separation string or null if empty
     */
    public static String join(String[] arr, String seperator){
        String strValue = null;
        if(arr != null && arr.length >0){
            // The result starts with this value, and the same value is appended after the last
            // element in place of the separator.
            strValue = StringVault.decryptSafe("37330");
            String lastPos = strValue;
            for(int pos=0;pos<arr.length;pos++){
                // Each element is trimmed, and a null element throws NullPointerException. Null or
                // empty input returns null.
                strValue = strValue + arr[pos].trim() + (pos == arr.length -1 ? lastPos : seperator);
            }
        }
        return strValue;
    }

    /**
     * Converts a String to String array
     * @param str
     * @param seperator
     * @return string values separated by seperator
     */
    public static String[] toStringArray(String str, String seperator){
        String[] arrayStr = null;
        if(str != null && str.trim().length() >0){
            // The separator is wrapped into a regular expression, so any regex metacharacters in
            // it take effect. Trailing empty pieces are dropped by split. Blank or null input
            // returns null.
            arrayStr = str.trim().split(StringVault.decryptSafe("37332") + seperator + StringVault.decryptSafe("37333"));
        }
        return arrayStr;
    }

    /**
     * Converts bytes into returns a String in Hex format
     * @param bytes
     * @return strBuffer
     */
    public static String toHexString(byte[] bytes){
        if(bytes == null)
            return null;
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0–255, so -1 gives "ff" and 10 gives "a".
            String bString = Integer.toHexString(0xFF & bytes[i]);
            // A prefix is added only when the hex digit count is one. An empty array returns an
            // empty string.
            if(bString.length() == 1)
                strBuffer.append(StringVault.decryptSafe("37331"));
            strBuffer.append(bString);
        }

        return strBuffer.toString();
    }

}

/*
 * Reads app grant records from the SQLite database and turns the cursor's current row into an
 * AppInfo. It also supplies the AbstractDao2 base with its log tag, column list and table name.
 * One shared instance is created lazily, under a class lock, from the database returned by
 * AppUtil.getMAPdatabase. Allowed scopes and granted permissions are stored as single delimited
 * strings and split into arrays when read.
 */
package auth.grant.db;

import auth.factory.AppInfo;
import app.remote.util.AppUtil;
import app.version.DebugLog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.strings.StringVault;

/**
 * Data access object that maps database records to
 * {@link AppInfo} objects.
 */
public final class AppGrantDao extends AbstractDao2 {

    public static final String LOG_TAG = StringVault.decryptSafe("37416");
    public static final String[] ALL_COLUMNS = AppInfo.ALL_COLUMNS;
    /**
     * Public and not final; getInstance only builds a new DAO while this is null, so any value
     * already here is returned as is.
     */
    public static AppGrantDao INSTANCE;

    public AppGrantDao(final SQLiteDatabase db) {
        super(db);
    }


    /**
     * Singleton instance.
     */
    public static AppGrantDao getInstance(final Context context) {
        // Doing the null check and the creation under one class lock means concurrent first calls
        // build only one DAO. The Context is used only on that first call.
        synchronized (AppGrantDao.class) {
            if (INSTANCE == null) {
                final SQLiteDatabase db = AppUtil.getMAPdatabase(context);
                INSTANCE = new AppGrantDao(db);
            }

            return INSTANCE;
        }
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Convert the data from database cursor to an instance of
     * {@link AppInfo}.
     */
    @Override
    public AppInfo cursorToObject(final Cursor cursor) {
        // Resolved on every call; the same delimiter splits both list columns below.
        final String DELIMITER = StringVault.decryptSafe("37417");

        // An empty cursor gives null rather than an empty AppInfo, so callers must check for null.
        // Otherwise the row the cursor already points at is read, so it must be positioned first.
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }

        // Any exception while reading, such as a column missing from the cursor's projection, is
        // logged and turned into null, so a partly filled object is never returned.
        try {
            final AppInfo appInfo;

            appInfo = new AppInfo();

            appInfo.setRowId(cursor.getLong(
                    getColumnIndex(
                            cursor,
                            AppInfo.Columns.ROW_ID.colId)));

            appInfo.setAppFamilyId(cursor.getString(
                    getColumnIndex(
                            cursor,
                            AppInfo.Columns.APP_FAMILY_ID.colId)));

            appInfo.setAppVariantId(cursor.getString(
                    getColumnIndex(
                            cursor,
                            AppInfo.Columns.APP_VARIANT_ID.colId)));

            appInfo.setPackageName(cursor.getString(
                            getColumnIndex(
                                    cursor,
                                    AppInfo.Columns.PACKAGE_NAME.colId)));

            // The stored column holds one string; the same DELIMITER splits it here and for
            // granted permissions below.
            appInfo.setAllowedScopes(
                    AppUtil.toStringArray(
                            cursor.getString(getColumnIndex(
                                    cursor,
                                    AppInfo.Columns.ALLOWED_SCOPES.colId)),
                            DELIMITER));

            appInfo.setGrantedPermissions(
                    AppUtil.toStringArray(
                            cursor.getString(getColumnIndex(
                                    cursor,
                                    AppInfo.Columns.GRANTED_PERMISSIONS.colId)),
                            DELIMITER));

            appInfo.setClientId(cursor.getString(
                    getColumnIndex(
                            cursor,
                            AppInfo.Columns.CLIENT_ID.colId))
            );

            appInfo.setAuthorizationHost(cursor.getString(
                    getColumnIndex(
                            cursor,
                            AppInfo.Columns.AUTHZ_HOST.colId))
            );

            appInfo.setExchangeHost(cursor.getString(
                    getColumnIndex(
                            cursor,
                            AppInfo.Columns.EXCHANGE_HOST.colId)));

                    appInfo.setPayload(cursor.getString(
                            getColumnIndex(
                                    cursor,
                                    AppInfo.Columns.PAYLOAD.colId)));

            return appInfo;
        } catch (Exception e) {
            DebugLog.e(LOG_TAG, StringVault.decryptSafe("37418") + e.getMessage(), e);
            return null;
        }
    }

    @Override
    public String[] getAllColumns() {
        return ALL_COLUMNS;
    }

    @Override
    public String getTableName() {
        // Resolved anew on each call rather than held in a constant like LOG_TAG.
        return StringVault.decryptSafe("37419");
    }
}

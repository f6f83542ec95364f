/*
 * Opens the app's SQLite database at schema version 9, builds or migrates its schema, and offers
 * date helpers for stored timestamps. SQLiteOpenHelper calls onCreate on a fresh database and
 * onUpgrade on an older one. onUpgrade applies its version-gated steps and then calls onCreate
 * itself, so the creation statements also run against a database that already has tables.
 * deleteAllTables clears data through five DAO singletons rather than through this helper.
 * parseDate chooses a zoned or a local formatter by the string's ending, and truncateToSecond
 * drops milliseconds so dates compare at second precision.
 */
package auth.grant.db;

import auth.factory.PermissionState2;
import app.version.DebugLog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import app.strings.StringVault;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public static final String LOG_TAG = DatabaseHelper.class.getName();

    /**
     * Equals 1000; truncateToSecond divides and multiplies by it.
     */
    public static final long SECOND_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);

    public DatabaseHelper(Context context) {
        // Version 9 is the highest target onUpgrade accepts, since it throws for anything above 9;
        // the null factory means default cursors.
        super(context, StringVault.getString("37497"), null, 9);
        DebugLog.logMessage(LOG_TAG, StringVault.getString("37498"), StringVault.getString("37499"));
    }

    /**
     * Clears each DAO in a fixed order; if one call throws, the DAOs after it are left untouched.
     */
    public static void deleteAllTables(Context context) {
        DebugLog.i(LOG_TAG, StringVault.getString("37500"));
        AppGrantDao.getInstance(context).deleteAllRows();
        SessionDao.getInstance(context).deleteAllRows();
        ConfigDao.getInstance(context).deleteAllRows();
        HistoryDao.getInstance(context).deleteAllRows();
        EventDao.getInstance(context).deleteAllRows();
    }

    /**
     * Builds a new formatter on every call because SimpleDateFormat is not thread-safe; its
     * pattern and fixed time zone are looked up from StringVault.
     */
    public static SimpleDateFormat getDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringVault.getString("37501"), Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringVault.getString("37502")));
        return simpleDateFormat;
    }

    /**
     * Uses a pattern from StringVault and sets no time zone, so parsing follows the device's
     * default zone.
     */
    public static SimpleDateFormat getDateFormatLocal() {
        return new SimpleDateFormat(StringVault.getString("37503"), Locale.US);
    }

    public static Date parseDate(String dateStr) throws ParseException {
        // Strings ending with the vault suffix parse in the fixed zone and all others in local
        // time; a null dateStr throws NullPointerException.
        return dateStr.endsWith(StringVault.getString("37504")) ? getDateFormat().parse(dateStr) : getDateFormatLocal().parse(dateStr);
    }

    /**
     * Changes the given Date in place and returns the same instance, for example 12345 ms becomes
     * 12000 ms; division truncates toward zero, so a pre-epoch -1500 ms becomes -1000 ms.
     */
    public static Date truncateToSecond(Date dateStr) {
        if (dateStr != null) {
            dateStr.setTime((dateStr.getTime() / SECOND_MILLIS) * SECOND_MILLIS);
            return dateStr;
        } else {
            return null;
        }
    }

    /*=========================================================
     * SCHEMA
     *======================================================*/

    @Override
    public void onCreate(SQLiteDatabase db) {
        DebugLog.i(LOG_TAG, StringVault.getString("37505"));

        db.execSQL(StringVault.getString("37506"));
        db.execSQL(StringVault.getString("37507"));
        db.execSQL(StringVault.getString("37508"));
        db.execSQL(StringVault.getString("37509"));
        db.execSQL(StringVault.getString("37510"));
        db.execSQL(StringVault.getString("37511"));
        db.execSQL(StringVault.getString("37512"));
        db.execSQL(StringVault.getString("37513"));
        db.execSQL(StringVault.getString("37514"));

        // Statements parameterised with the stored grant state values
        db.execSQL(StringVault.getString("37515") + PermissionState2.GrantState.UNKNOWN.longVal + StringVault.getString("37516") +
                StringVault.getString("37517") + StringVault.getString("37518") + PermissionState2.GrantState.REJECTED.longVal + StringVault.getString("37516") +
                StringVault.getString("37517") + StringVault.getString("37519") + PermissionState2.GrantState.GRANTED_LOCALLY.longVal +
                StringVault.getString("37520"));

        // Built like the statement above but from a different prefix, so both embed the same
        // longVal numbers for UNKNOWN, REJECTED and GRANTED_LOCALLY; changing those enum values
        // changes what both statements store.
        db.execSQL(StringVault.getString("37521") + PermissionState2.GrantState.UNKNOWN.longVal + StringVault.getString("37516") +
                StringVault.getString("37522") + StringVault.getString("37518") + PermissionState2.GrantState.REJECTED.longVal + StringVault.getString("37516") +
                StringVault.getString("37522") + StringVault.getString("37519") + PermissionState2.GrantState.GRANTED_LOCALLY.longVal +
                StringVault.getString("37520"));

        DebugLog.d(LOG_TAG, StringVault.getString("37523"));

        db.execSQL(StringVault.getString("37524"));
        db.execSQL(StringVault.getString("37525"));
        db.execSQL(StringVault.getString("37526"));
        db.execSQL(StringVault.getString("37527"));
        db.execSQL(StringVault.getString("37528"));
        db.execSQL(StringVault.getString("37529"));
        db.execSQL(StringVault.getString("37530"));
        db.execSQL(StringVault.getString("37531"));

        // The last statement runs as a compiled SQLiteStatement, closed in finally so it is
        // released even when execute throws.
        SQLiteStatement statement = db.compileStatement(StringVault.getString("37532"));
        try {
            statement.execute();
        } finally {
            statement.close();
        }
    }

    /*=========================================================
     * SCHEMA MIGRATION
     *======================================================*/

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DebugLog.i(LOG_TAG, StringVault.getString("37533") + oldVersion + StringVault.getString("37534") + newVersion);
        // Each block runs only when the upgrade crosses its version, so a jump from 3 to 9 runs
        // every block in order.
        if (oldVersion < 4 && newVersion >= 4) {
            DebugLog.i(LOG_TAG, StringVault.getString("37536"));
            db.execSQL(StringVault.getString("37537"));
            db.execSQL(StringVault.getString("37538"));
            db.execSQL(StringVault.getString("37535"));
            db.execSQL(StringVault.getString("37539"));
            db.execSQL(StringVault.getString("37540"));
            db.execSQL(StringVault.getString("37541"));
        }

        if (oldVersion < 5 && newVersion >= 5) {
            DebugLog.i(LOG_TAG, StringVault.getString("37542"));
        }

        if (oldVersion < 6 && newVersion >= 6) {
            DebugLog.i(LOG_TAG, StringVault.getString("37543"));
            // The same statement as in the version-4 step, so an upgrade from 3 to 9 executes it
            // three times.
            db.execSQL(StringVault.getString("37535"));
        }

        // Both ranges share one block, so an upgrade crossing versions 8 and 9 still runs it only
        // once.
        if ((oldVersion < 8 && newVersion >= 8) || (oldVersion < 9 && newVersion >= 9)) {
            DebugLog.i(LOG_TAG, StringVault.getString("37544"));
            db.execSQL(StringVault.getString("37535"));
        }

        // SQLiteOpenHelper runs onUpgrade in a transaction, so throwing here rolls back the steps
        // already applied above.
        if (newVersion > 9) {
            throw new IllegalStateException(StringVault.getString("37545"));
        }

        // Run the creation statements again after migrating
        onCreate(db);
    }
}

package mx.quanenix.app.mobile.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.strings.StringVault;

import java.util.concurrent.atomic.AtomicInteger;

import mx.tv.app.mobile.app.db.DaoMaster;
import mx.tv.app.mobile.app.db.DaoSession;

/**
 * One DaoSession is shared by all callers. An open counter keeps the database open until every
 * openDatabase has a matching closeDatabase.
 */
public class DatabaseManager {

    public static DatabaseManager instance;
    public static DaoMaster.DevOpenHelper mDatabaseHelper;
    public AtomicInteger mOpenCounter = new AtomicInteger();
    public SQLiteDatabase mDatabase;
    public DaoSession daoSession;

    public static synchronized void createInstance () {
        if (instance == null) {
            instance = new DatabaseManager();
        }
    }

    public static  synchronized DatabaseManager getInstance () {
        if (instance == null)
            createInstance();

        return instance;
    }

    /**
     * Opens the database on the first call and returns the shared session.
     */
    public synchronized DaoSession openDatabase(final Context context) {
        // Only the first opener builds the helper and the session. Later callers get the existing
        // daoSession.
        if (mOpenCounter.incrementAndGet() == 1) {
            // Opening new database
            mDatabaseHelper = new DaoMaster.DevOpenHelper(context, StringVault.decryptSafe("129389"), null);
            // If the helper cannot open a writable database, the file is opened directly, which
            // skips the helper's create and upgrade steps.
            try {
                // Try to open standard way
                mDatabase = mDatabaseHelper.getWritableDatabase();
            }catch (SQLiteException ex){
                // Fall back to opening the database file directly
                mDatabase = SQLiteDatabase.openDatabase(context.getDatabasePath(StringVault.decryptSafe("129390")).getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            }
            DaoMaster daoMaster = new DaoMaster(mDatabase);
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }


    /**
     * Closes the database once the last opener has released it.
   */
    public synchronized void closeDatabase() {
        // Each call must follow an earlier openDatabase. An unpaired call pushes the counter below
        // zero, and the next open then never reaches one.
        if (mOpenCounter.decrementAndGet() == 0) {
            // Closing database
            mDatabase.close();
            daoSession.clear();
        }
    }
}

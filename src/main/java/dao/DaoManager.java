package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.api.DaoSession;

/**
 * Opens the app's cache database once and hands out its session.
 */
public class DaoManager {

    public static final String DB_NAME = "app-cache-db";

    private static DaoManager instance;
    private static DaoSession session;  // one session for both names of the manager

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public DaoSession getDaoSession(Context context) {
        synchronized (DaoManager.class) {
            if (session == null) {
                SQLiteOpenHelper helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        DaoSession.createAllTables(db);
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        DaoSession.createAllTables(db);
                    }
                };
                session = new DaoSession(helper.getWritableDatabase());
            }
            return session;
        }
    }
}

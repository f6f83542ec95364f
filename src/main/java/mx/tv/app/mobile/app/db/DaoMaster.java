/*
 * Sets up the four-table database at schema version 2 and creates sessions over it. The static
 * helpers create or drop the tables for HistorialDao, CatalogoVODao2, CatalogoVODao and FechaDao
 * in a fixed order. The OpenHelper classes hook these helpers into SQLiteOpenHelper's create and
 * upgrade callbacks. The constructor registers the same four DAO classes, and each newSession gets
 * that config map.
 */
package mx.tv.app.mobile.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper, so a database stored with a lower version makes onUpgrade run.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        HistorialDao.createTable(db, ifNotExists);
        CatalogoVODao2.createTable(db, ifNotExists);
        CatalogoVODao.createTable(db, ifNotExists);
        FechaDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        HistorialDao.dropTable(db, ifExists);
        CatalogoVODao2.dropTable(db, ifExists);
        CatalogoVODao.dropTable(db, ifExists);
        FechaDao.dropTable(db, ifExists);
    }
    
    /**
     * Leaves onUpgrade to subclasses, so each concrete helper must decide how to migrate.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The database is brand new here, so no IF NOT EXISTS guard is needed.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every table is dropped and rebuilt, so all stored rows are lost on any version
            // change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registered DAO class gets an entry in daoConfigMap, and DaoSession looks up all four,
     * so they must stay registered.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(HistorialDao.class);
        registerDaoClass(CatalogoVODao2.class);
        registerDaoClass(CatalogoVODao.class);
        registerDaoClass(FechaDao.class);
    }

    public DaoSession newSession() {
        // Uses session-scoped identity, so within one session, loading the same key returns the
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}

/*
 * Maps DateEntry objects to the FECHAS table, which has an autoincrement id and one text date
 * column, for greenDAO's generic insert, query and update code. bindValues writes an entity into a
 * statement using 1-based parameter positions, the readEntity methods rebuild one from a cursor
 * starting at a column offset, and updateKeyAfterInsert writes the new row id back so later
 * updates find the row.
 */
package mx.com.lanlevo.video.totalplay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.DaoSession;
import app.api.DateEntry;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FECHAS".
*/
public class fechasDao extends AbstractDao<DateEntry, Long> {

    public static final String TABLENAME = "FECHAS";

    /**
     * Properties of entity fechas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets read
         * below; FechaID is the primary key.
         */
        public final static Property FechaID = new Property(0, Long.class, "fechaID", true, "FECHA_ID");
        public final static Property Fecha = new Property(1, String.class, "fecha", false, "FECHA");
    }


    public fechasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from giving a new row the id of a deleted one.
        db.execSQL("CREATE TABLE " + constraint + "'FECHAS' (" + //
                "'FECHA_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: fechaID
                "'FECHA' TEXT);"); // 1: fecha
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FECHAS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, DateEntry entity) {
        // The statement may be reused, so clearing first makes a null field stay unbound, which
        // SQLite stores as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long fechaID = entity.getId();
        // With no id bound, SQLite assigns the next key on insert.
        if (fechaID != null) {
            stmt.bindLong(1, fechaID);
        }
 
        String fecha = entity.getDate();
        if (fecha != null) {
            stmt.bindString(2, fecha);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DateEntry readEntity(Cursor cursor, int offset) {
        DateEntry entity = new DateEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // fechaID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // fecha
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DateEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(DateEntry entity, long rowId) {
        // Copies the SQLite row id into the entity so a later update or delete addresses the same
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DateEntry entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        return true;
    }
    
}

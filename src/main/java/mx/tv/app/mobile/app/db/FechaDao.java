/*
 * Maps the Fechas entity to a two-column SQLite table for greenDAO. Properties2 describes the key
 * column and the text column, and createTable and dropTable issue the schema statements. The
 * overrides move values between entities, prepared statements and cursors. The table name, column
 * names and SQL fragments are all read at class load from StringVault.decryptSafe.
 */
package mx.tv.app.mobile.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.strings.StringVault;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FechaDao extends AbstractDao<Fechas, Long> {

    public static final String TABLENAME = StringVault.decryptSafe("130172");

    /**
     * Properties of entity Fechas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties2 {
        /**
         * Ordinals 0 and 1 match the cursor offsets used by readKey and readEntity; the true flag
         * marks FechaID as the primary key.
         */
        public final static Property FechaID = new Property(0, Long.class, StringVault.decryptSafe("130155"), true, StringVault.decryptSafe("130156"));
        public final static Property Fecha = new Property(1, String.class, StringVault.decryptSafe("130157"), false, StringVault.decryptSafe("130158"));
    }


    public FechaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists only picks which vault fragment is spliced between the start and the end of
        // the statement.
        String constraint = ifNotExists ? StringVault.decryptSafe("130173") : StringVault.decryptSafe("130174");
        db.execSQL(StringVault.decryptSafe("130175") + constraint + StringVault.decryptSafe("130176"));
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = StringVault.decryptSafe("130177") + (ifExists ? StringVault.decryptSafe("130178") : StringVault.decryptSafe("130179")) + StringVault.decryptSafe("130180");
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Fechas entity) {
        // Clearing first matters when a statement is reused: a null field is then left as SQL NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long FechaID = entity.getFechaID();
        if (FechaID != null) {
            // Bind indexes are 1-based, so column ordinal 0 binds at index 1 and ordinal 1 binds
            // at index 2.
            stmt.bindLong(1, FechaID);
        }

        String Fecha = entity.getFecha();
        if (Fecha != null) {
            stmt.bindString(2, Fecha);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the column where this entity begins in the row; a NULL key
        // becomes null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Fechas readEntity(Cursor cursor, int offset) {
        Fechas entity = new Fechas( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FechaID
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Fecha
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Fechas entity, int offset) {
        entity.setFechaID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFecha(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(Fechas entity, long rowId) {
        // Copies the SQLite row id into the entity, so an insert made with a null key leaves the
        // entity holding its generated key.
        entity.setFechaID(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Fechas entity) {
        if (entity != null) {
            return entity.getFechaID();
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

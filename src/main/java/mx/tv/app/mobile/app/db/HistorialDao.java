/*
 * Maps call history entities to and from rows of one SQLite table for greenDAO. The nested
 * property list fixes each column's ordinal, Java type, name and whether it is the key. bindValues
 * writes an entity into a prepared statement at parameter index ordinal plus one, and both
 * readEntity forms read the same columns back from a cursor at ordinal plus offset. The static
 * createTable and dropTable build their SQL from stored text pieces, and after an insert the new
 * row id becomes the entity's key.
 */
package mx.tv.app.mobile.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.strings.StringVault;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the call history table.
*/
public class HistorialDao extends AbstractDao<CallHistoryVo, Long> {

    /**
     * The DDL below and the framework's generated statements both use this table name.
     */
    public static final String TABLENAME = StringVault.decryptSafe("130234");

    /**
     * Properties of entity {@link CallHistoryVo}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class HistorialProperties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and readKey, getKey and
         * updateKeyAfterInsert all work on it. The ordinals must stay in step with the bind
         * indices and cursor offsets used below.
         */
        public final static Property HistorialID = new Property(0, Long.class, StringVault.decryptSafe("130208"), true, StringVault.decryptSafe("130209"));
        public final static Property Url_foto = new Property(1, String.class, StringVault.decryptSafe("130210"), false, StringVault.decryptSafe("130211"));
        public final static Property Nombre = new Property(2, String.class, StringVault.decryptSafe("130212"), false, StringVault.decryptSafe("130213"));
        public final static Property Origen = new Property(3, String.class, StringVault.decryptSafe("130214"), false, StringVault.decryptSafe("130215"));
        public final static Property Info_call = new Property(4, String.class, StringVault.decryptSafe("130216"), false, StringVault.decryptSafe("130217"));
        public final static Property Numero = new Property(5, String.class, StringVault.decryptSafe("130218"), false, StringVault.decryptSafe("130219"));
        /**
         * Integer columns, ordinals 6 and 7, are bound with bindLong and read back with getInt.
         */
        public final static Property Tipo_llamada = new Property(6, Integer.class, StringVault.decryptSafe("130220"), false, StringVault.decryptSafe("130221"));
        public final static Property Tipo_llamada_device = new Property(7, Integer.class, StringVault.decryptSafe("130222"), false, StringVault.decryptSafe("130223"));
    }

    /**
     * The session constructs this DAO and supplies the table configuration.
     */
    public HistorialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists picks one of two stored fragments, which is placed between the statement's
        // opening and closing pieces.
        String constraint = ifNotExists? StringVault.decryptSafe("130235"): StringVault.decryptSafe("130236");
        db.execSQL(StringVault.decryptSafe("130237") + constraint + StringVault.decryptSafe("130238"));
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Follows the same pattern: the ifExists flag chooses the middle fragment of the
        // statement.
        db.execSQL(StringVault.decryptSafe("130239") + (ifExists ? StringVault.decryptSafe("130240") : StringVault.decryptSafe("130241")) + StringVault.decryptSafe("130242"));
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CallHistoryVo entity) {
        // The statement can be reused across entities. Clearing it first means a null field leaves
        // its parameter unbound, and so NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long historialID = entity.getHistorialID();
        if (historialID != null) {
            // Parameter indices are 1-based: property ordinal 0 binds at index 1, and ordinal 7
            // binds at index 8.
            stmt.bindLong(1, historialID);
        }
 
        String url_foto = entity.getUrl_foto();
        if (url_foto != null) {
            stmt.bindString(2, url_foto);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(3, nombre);
        }
 
        String origen = entity.getOrigen();
        if (origen != null) {
            stmt.bindString(4, origen);
        }
 
        String info_call = entity.getInfo_call();
        if (info_call != null) {
            stmt.bindString(5, info_call);
        }
 
        String numero = entity.getNumero();
        if (numero != null) {
            stmt.bindString(6, numero);
        }
 
        Integer tipo_llamada = entity.getTipo_llamada();
        if (tipo_llamada != null) {
            stmt.bindLong(7, tipo_llamada);
        }
 
        Integer tipo_llamada_device = entity.getTipo_llamada_device();
        if (tipo_llamada_device != null) {
            stmt.bindLong(8, tipo_llamada_device);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so with offset 3 the key
        // is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CallHistoryVo readEntity(Cursor cursor, int offset) {
        // Constructor argument order must match the property ordinals. Each SQL NULL becomes a
        // Java null rather than 0 or an empty string.
        CallHistoryVo entity = new CallHistoryVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historialID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url_foto
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nombre
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // origen
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // info_call
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // numero
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // tipo_llamada
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // tipo_llamada_device
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallHistoryVo entity, int offset) {
        // Refills an existing object in place, reading column by column just as the form above
        // does.
        entity.setHistorialID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl_foto(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNombre(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrigen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInfo_call(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumero(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTipo_llamada(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTipo_llamada_device(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(CallHistoryVo entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Storing it on the entity lets
        // later updates and deletes find the row.
        entity.setHistorialID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CallHistoryVo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getHistorialID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Returning true lets the framework update and refresh entities of this type.
        return true;
    }
    
}

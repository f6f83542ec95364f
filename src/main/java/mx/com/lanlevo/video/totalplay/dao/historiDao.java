/*
 * Maps HistoryEntry objects to the HISTORI table for greenDAO: an integer primary key followed by
 * five text columns and two integer columns. Properties, createTable, bindValues and both
 * readEntity methods all use the same column order, so adding or moving a column means changing
 * each of them together. bindValues uses positions 1 to 8, cursor reads use the offset plus 0 to
 * 7, and updateKeyAfterInsert stores the new row id on the entity.
 */
package mx.com.lanlevo.video.totalplay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.api.DaoSession;
import app.api.HistoryEntry;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "HISTORI".
*/
public class historiDao extends AbstractDao<HistoryEntry, Long> {

    public static final String TABLENAME = "HISTORI";

    /**
     * Properties of entity histori.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 give each column's place in that shared order; the last argument is the
         * SQL column name that queries refer to.
         */
        public final static Property HistorialID = new Property(0, Long.class, "historialID", true, "HISTORIAL_ID");
        public final static Property Url_foto = new Property(1, String.class, "url_foto", false, "URL_FOTO");
        public final static Property Nombre = new Property(2, String.class, "nombre", false, "NOMBRE");
        public final static Property Origen = new Property(3, String.class, "origen", false, "ORIGEN");
        public final static Property Info_call = new Property(4, String.class, "info_call", false, "INFO_CALL");
        public final static Property Numero = new Property(5, String.class, "numero", false, "NUMERO");
        public final static Property Tipo_llamada = new Property(6, Integer.class, "tipo_llamada", false, "TIPO_LLAMADA");
        public final static Property Tipo_llamada_device = new Property(7, Integer.class, "tipo_llamada_device", false, "TIPO_LLAMADA_DEVICE");
    }


    public historiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of making the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike FECHAS, the key is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may give
        // a new row the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "'HISTORI' (" + //
                "'HISTORIAL_ID' INTEGER PRIMARY KEY ," + // 0: historialID
                "'URL_FOTO' TEXT," + // 1: url_foto
                "'NOMBRE' TEXT," + // 2: nombre
                "'ORIGEN' TEXT," + // 3: origen
                "'INFO_CALL' TEXT," + // 4: info_call
                "'NUMERO' TEXT," + // 5: numero
                "'TIPO_LLAMADA' INTEGER," + // 6: tipo_llamada
                "'TIPO_LLAMADA_DEVICE' INTEGER);"); // 7: tipo_llamada_device
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HISTORI'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, HistoryEntry entity) {
        // Clearing first means any null field below stays NULL in the row instead of keeping a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        Long historialID = entity.getId();
        if (historialID != null) {
            // A null id is left unbound so SQLite assigns the key on insert.
            stmt.bindLong(1, historialID);
        }
 
        String url_foto = entity.getUrlFoto();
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
 
        String info_call = entity.getInfoCall();
        if (info_call != null) {
            stmt.bindString(5, info_call);
        }
 
        String numero = entity.getNumero();
        if (numero != null) {
            stmt.bindString(6, numero);
        }
 
        Integer tipo_llamada = entity.getTipoLlamada();
        if (tipo_llamada != null) {
            // Both Integer fields are bound with bindLong, which widens them, and are read back
            // with getInt.
            stmt.bindLong(7, tipo_llamada);
        }
 
        Integer tipo_llamada_device = entity.getTipoLlamadaDevice();
        if (tipo_llamada_device != null) {
            stmt.bindLong(8, tipo_llamada_device);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the given offset, giving null rather than 0 for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryEntry readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches the column order; each NULL
        // column becomes null instead of 0, the two Integer fields included.
        HistoryEntry entity = new HistoryEntry( //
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
    public void readEntity(Cursor cursor, HistoryEntry entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrlFoto(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNombre(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrigen(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInfoCall(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumero(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTipoLlamada(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTipoLlamadaDevice(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(HistoryEntry entity, long rowId) {
        // Stores the SQLite row id on the entity so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryEntry entity) {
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

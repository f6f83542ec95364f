/*
 * Maps CatalogoVO objects to rows of a four-column SQLite table for greenDAO's AbstractDao. Column
 * positions are fixed: bindValues writes parameters 1 to 4, and both readEntity methods read
 * cursor columns offset to offset plus 3, in the same order as Properties2. Column 0 holds the
 * Long primary key, which is copied back into the entity after an insert. attachEntity hands the
 * DAO's session to each entity it manages, which the entity's lazy channel list needs.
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
 * DAO for CatalogoVO entities.
*/
public class CatalogoVODao2 extends AbstractDao<CatalogoVO, Long> {

    /**
     * The table name is kept as an encoded string and decoded when the class loads.
     */
    public static final String TABLENAME = StringVault.decryptSafe("129495");

    /**
     * Properties of entity CatalogoVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties2 {
        /**
         * Ordinals 0 to 3 must match the column order used in bindValues and readEntity. Only
         * CatalogoVOID is flagged as the primary key.
         */
        public final static Property CatalogoVOID = new Property(0, Long.class, StringVault.decryptSafe("129487"), true, StringVault.decryptSafe("129488"));
        public final static Property Name = new Property(1, String.class, StringVault.decryptSafe("129489"), false, StringVault.decryptSafe("129490"));
        public final static Property Visible = new Property(2, Boolean.class, StringVault.decryptSafe("129491"), false, StringVault.decryptSafe("129492"));
        public final static Property NumeroCanal = new Property(3, String.class, StringVault.decryptSafe("129493"), false, StringVault.decryptSafe("129494"));
    }

    /**
     * Kept so attachEntity can pass the same session to every entity it attaches.
     */
    public DaoSession daoSession;


    public CatalogoVODao2(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does not fail on a database that already has the
        // table.
        String constraint = ifNotExists? StringVault.decryptSafe("129496"): StringVault.decryptSafe("129497");
        db.execSQL(StringVault.decryptSafe("129498") + constraint + StringVault.decryptSafe("129499"));
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a missing table does not throw.
        String sql = StringVault.decryptSafe("129500") + (ifExists ? StringVault.decryptSafe("129501") : StringVault.decryptSafe("129502")) + StringVault.decryptSafe("129503");
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CatalogoVO entity) {
        // Null fields are skipped below, so clearing first leaves their parameters as NULL instead
        // of values left over from the previous entity.
        stmt.clearBindings();
 
        Long CatalogoVOID = entity.getCatalogoVOID();
        if (CatalogoVOID != null) {
            // SQLite parameters are 1-based, so parameter 1 is column 0, the id.
            stmt.bindLong(1, CatalogoVOID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Boolean visible = entity.getVisible();
        if (visible != null) {
            // Boolean is stored as an integer, for example true becomes 1 and false becomes 0. A
            // null flag stays NULL.
            stmt.bindLong(3, visible ? 1L: 0L);
        }
 
        String numeroCanal = entity.getNumeroCanal();
        if (numeroCanal != null) {
            stmt.bindString(4, numeroCanal);
        }
    }

    @Override
    public void attachEntity(CatalogoVO entity) {
        super.attachEntity(entity);
        // Without this, getCatalogos on a loaded entity would throw because its session is null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor where this entity's columns start later,
        // for example offset 4 reads column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CatalogoVO readEntity(Cursor cursor, int offset) {
        // With offset 4, the fields come from cursor columns 4, 5, 6 and 7.
        CatalogoVO entity = new CatalogoVO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // CatalogoVOID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // visible
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // numeroCanal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CatalogoVO entity, int offset) {
        // Refreshes an existing instance in place, with the same null handling as the constructor
        // path.
        entity.setCatalogoVOID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVisible(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setNumeroCanal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(CatalogoVO entity, long rowId) {
        // The SQLite row id becomes the entity's primary key, so an entity inserted with a null id
        // gets its id set here.
        entity.setCatalogoVOID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CatalogoVO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCatalogoVOID();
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

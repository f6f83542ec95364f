/*
 * Maps CatalogoVo objects to rows of a four-column SQLite table through greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity into an insert or update statement, and
 * readKey and the two readEntity methods rebuild keys and entities from cursor rows. Column
 * position is the shared contract. The Properties ordinals, the column order in createTable, the
 * bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal) must stay aligned,
 * so adding or reordering a column means changing all four places together.
 */
package mx.com.lanlevo.video.totalplay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import app.api.CatalogoVo;
import app.api.DaoSession;

/**
 * DAO for table "CATALOGO_VO".
*/
public class CatalogoVODao extends AbstractDao<CatalogoVo, Long> {

    /**
     * The same table name is also written literally in the SQL of createTable and dropTable, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "CATALOGO_VO";

    /**
     * Properties of entity CatalogoVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property flagged as primary key. Its column is declared INTEGER PRIMARY KEY,
         * which in SQLite makes it an alias of the rowid, so an entity inserted with a null id
         * gets one assigned by the database.
         */
        public final static Property CatalogoVOID = new Property(0, Long.class, "CatalogoVOID", true, "CATALOGO_VOID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Visible = new Property(2, Boolean.class, "visible", false, "VISIBLE");
        public final static Property NumeroCanal = new Property(3, String.class, "numeroCanal", false, "NUMERO_CANAL");
    };

    /**
     * Kept so attachEntity can hand the session to every entity this DAO attaches.
     */
    public DaoSession daoSession;


    public CatalogoVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CATALOGO_VO' (" +
                "'CATALOGO_VOID' INTEGER PRIMARY KEY ," + // 0: CatalogoVOID
                "'NAME' TEXT," + // 1: name
                "'VISIBLE' INTEGER," + // 2: visible
                "'NUMERO_CANAL' TEXT);"); // 3: numeroCanal
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CATALOGO_VO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, CatalogoVo entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep the previous entity's value in a skipped slot instead of NULL.
        stmt.clearBindings();
 
        Long CatalogoVOID = entity.getCatalogoVoId();
        if (CatalogoVOID != null) {
            stmt.bindLong(1, CatalogoVOID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Boolean visible = entity.getVisible();
        if (visible != null) {
            // A Boolean is stored as an integer: true binds 1, false binds 0, and null leaves the
            // slot unbound so the column gets NULL.
            stmt.bindLong(3, visible ? 1L: 0L);
        }
 
        String numeroCanal = entity.getNumeroCanal();
        if (numeroCanal != null) {
            stmt.bindString(4, numeroCanal);
        }
    }

    @Override
    public void attachEntity(CatalogoVo entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the entity receives the session so it can
        // reach other DAOs itself.
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset, not at index 0, so the same code works when entity
        // columns start later in a wider result row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CatalogoVo readEntity(Cursor cursor, int offset) {
        CatalogoVo entity = new CatalogoVo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // CatalogoVOID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // visible
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // numeroCanal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CatalogoVo entity, int offset) {
        // Refreshes an existing object in place with the same column mapping as the
        // constructor-based readEntity above; the two must be changed together.
        entity.setCatalogoVoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVisible(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setNumeroCanal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(CatalogoVo entity, long rowId) {
        // The returned rowId becomes the entity's key, which is correct because CATALOGO_VOID is
        // the rowid alias; an insert returning row 42 leaves the entity with id 42.
        entity.setCatalogoVoId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CatalogoVo entity) {
        if(entity != null) {
            return entity.getCatalogoVoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // True because CatalogoVo has setters, which updateKeyAfterInsert and the in-place
        // readEntity rely on to write into an existing object.
        return true;
    }
    
}

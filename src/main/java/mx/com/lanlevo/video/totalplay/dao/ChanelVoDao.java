/*
 * Maps ChanelVo objects to rows of a thirty-column SQLite table through greenDAO, in the same
 * pattern as the catalog DAO. createTable and dropTable handle the schema, bindValues writes an
 * entity into a statement, and the readEntity methods rebuild entities from cursor rows. The last
 * column, CATALOGO_VOID, holds a catalog id. getChanelsByCatalogoId loads the channels carrying a
 * given id through one lazily built query that all callers share, each thread using its own copy.
 * Every column's position must match across the Properties ordinals, createTable, the bind indexes
 * and the cursor offsets.
 */
package mx.com.lanlevo.video.totalplay.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import app.api.ChanelVo;
import app.api.DaoSession;

/**
 * DAO for table "CHANEL_VO".
*/
public class ChanelVoDao extends AbstractDao<ChanelVo, Long> {

    /**
     * The same name is written literally in the createTable and dropTable SQL, so the three must
     * change together.
     */
    public static final String TABLENAME = "CHANEL_VO";

    /**
     * Properties of entity ChanelVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only primary-key property, declared INTEGER PRIMARY KEY and so an alias for the
         * SQLite rowid; a null id on insert lets the database assign one.
         */
        public final static Property ChanelVoID = new Property(0, Long.class, "ChanelVoID", true, "CHANEL_VO_ID");
        public final static Property ChannelImageUrlS = new Property(1, String.class, "channelImageUrlS", false, "CHANNEL_IMAGE_URL_S");
        public final static Property ActId = new Property(2, String.class, "actId", false, "ACT_ID");
        public final static Property ActIsCtv = new Property(3, Boolean.class, "actIsCtv", false, "ACT_IS_CTV");
        public final static Property ActEndTime = new Property(4, String.class, "actEndTime", false, "ACT_END_TIME");
        public final static Property IsRecordable = new Property(5, Boolean.class, "isRecordable", false, "IS_RECORDABLE");
        public final static Property ActIsRec = new Property(6, Boolean.class, "actIsRec", false, "ACT_IS_REC");
        public final static Property ActClasif = new Property(7, String.class, "actClasif", false, "ACT_CLASIF");
        public final static Property ChannelImageUrlL = new Property(8, String.class, "channelImageUrlL", false, "CHANNEL_IMAGE_URL_L");
        /**
         * Integer in Java and INTEGER in SQLite. It is bound through bindLong, which widens it,
         * and read back with getInt.
         */
        public final static Property Number = new Property(9, Integer.class, "number", false, "NUMBER");
        public final static Property ChannelImageUrlM = new Property(10, String.class, "channelImageUrlM", false, "CHANNEL_IMAGE_URL_M");
        public final static Property IsZap = new Property(11, Boolean.class, "isZap", false, "IS_ZAP");
        public final static Property ActStartTime = new Property(12, String.class, "actStartTime", false, "ACT_START_TIME");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property ActProgName = new Property(14, String.class, "actProgName", false, "ACT_PROG_NAME");
        public final static Property ActLeftMin = new Property(15, String.class, "actLeftMin", false, "ACT_LEFT_MIN");
        public final static Property IsCatchUp = new Property(16, Boolean.class, "isCatchUp", false, "IS_CATCH_UP");
        public final static Property ActIsRem = new Property(17, Boolean.class, "actIsRem", false, "ACT_IS_REM");
        public final static Property ActLeftPorcent = new Property(18, String.class, "actLeftPorcent", false, "ACT_LEFT_PORCENT");
        public final static Property Name = new Property(19, String.class, "name", false, "NAME");
        public final static Property IsFavorite = new Property(20, Boolean.class, "isFavorite", false, "IS_FAVORITE");
        public final static Property ActIsLocked = new Property(21, Boolean.class, "actIsLocked", false, "ACT_IS_LOCKED");
        public final static Property CtpImageUrlM = new Property(22, String.class, "ctpImageUrlM", false, "CTP_IMAGE_URL_M");
        public final static Property IsUsePasswd = new Property(23, Boolean.class, "isUsePasswd", false, "IS_USE_PASSWD");
        /**
         * Float fields go to REAL columns; they are bound as doubles and read back with getFloat.
         */
        public final static Property HoraInicial = new Property(24, Float.class, "horaInicial", false, "HORA_INICIAL");
        public final static Property HoraFinal = new Property(25, Float.class, "horaFinal", false, "HORA_FINAL");
        public final static Property Fecha = new Property(26, String.class, "fecha", false, "FECHA");
        public final static Property IsCtvRec = new Property(27, Boolean.class, "isCtvRec", false, "IS_CTV_REC");
        public final static Property MostrarCanal = new Property(28, Boolean.class, "mostrarCanal", false, "MOSTRAR_CANAL");
        /**
         * Not a key of this table; it stores the id of a catalog row and is the column
         * getChanelsByCatalogoId filters on.
         */
        public final static Property CatalogoVOID = new Property(29, Long.class, "CatalogoVOID", false, "CATALOGO_VOID");
    };

    /**
     * Kept so attachEntity can hand the session to each attached channel.
     */
    public DaoSession daoSession;


    public ChanelVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals, because bindValues and
        // readEntity address columns purely by position.
        db.execSQL("CREATE TABLE " + constraint + "'CHANEL_VO' (" +
                "'CHANEL_VO_ID' INTEGER PRIMARY KEY ," + // 0: ChanelVoID
                "'CHANNEL_IMAGE_URL_S' TEXT," + // 1: channelImageUrlS
                "'ACT_ID' TEXT," + // 2: actId
                "'ACT_IS_CTV' INTEGER," + // 3: actIsCtv
                "'ACT_END_TIME' TEXT," + // 4: actEndTime
                "'IS_RECORDABLE' INTEGER," + // 5: isRecordable
                "'ACT_IS_REC' INTEGER," + // 6: actIsRec
                "'ACT_CLASIF' TEXT," + // 7: actClasif
                "'CHANNEL_IMAGE_URL_L' TEXT," + // 8: channelImageUrlL
                "'NUMBER' INTEGER," + // 9: number
                "'CHANNEL_IMAGE_URL_M' TEXT," + // 10: channelImageUrlM
                "'IS_ZAP' INTEGER," + // 11: isZap
                "'ACT_START_TIME' TEXT," + // 12: actStartTime
                "'TYPE' TEXT," + // 13: type
                "'ACT_PROG_NAME' TEXT," + // 14: actProgName
                "'ACT_LEFT_MIN' TEXT," + // 15: actLeftMin
                "'IS_CATCH_UP' INTEGER," + // 16: isCatchUp
                "'ACT_IS_REM' INTEGER," + // 17: actIsRem
                "'ACT_LEFT_PORCENT' TEXT," + // 18: actLeftPorcent
                "'NAME' TEXT," + // 19: name
                "'IS_FAVORITE' INTEGER," + // 20: isFavorite
                "'ACT_IS_LOCKED' INTEGER," + // 21: actIsLocked
                "'CTP_IMAGE_URL_M' TEXT," + // 22: ctpImageUrlM
                "'IS_USE_PASSWD' INTEGER," + // 23: isUsePasswd
                "'HORA_INICIAL' REAL," + // 24: horaInicial
                "'HORA_FINAL' REAL," + // 25: horaFinal
                "'FECHA' TEXT," + // 26: fecha
                "'IS_CTV_REC' INTEGER," + // 27: isCtvRec
                "'MOSTRAR_CANAL' INTEGER," + // 28: mostrarCanal
                "'CATALOGO_VOID' INTEGER);"); // 29: CatalogoVOID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CHANEL_VO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, ChanelVo entity) {
        // Required because null fields below are skipped rather than bound. Without clearing, a
        // reused statement would carry the previous channel's value in those slots instead of
        // NULL.
        stmt.clearBindings();
 
        Long ChanelVoID = entity.getChanelVoId();
        if (ChanelVoID != null) {
            // Bind indexes are 1-based, one more than the property ordinal: ordinal 0 binds at 1,
            // and the last property, ordinal 29, binds at 30.
            stmt.bindLong(1, ChanelVoID);
        }
 
        String channelImageUrlS = entity.getChannelImageUrlS();
        if (channelImageUrlS != null) {
            stmt.bindString(2, channelImageUrlS);
        }
 
        String actId = entity.getActId();
        if (actId != null) {
            stmt.bindString(3, actId);
        }
 
        Boolean actIsCtv = entity.getActIsCtv();
        if (actIsCtv != null) {
            // Every Boolean field follows this rule: true binds 1, false binds 0, and null stays
            // unbound so the column is NULL.
            stmt.bindLong(4, actIsCtv ? 1L: 0L);
        }
 
        String actEndTime = entity.getActEndTime();
        if (actEndTime != null) {
            stmt.bindString(5, actEndTime);
        }
 
        Boolean isRecordable = entity.getIsRecordable();
        if (isRecordable != null) {
            stmt.bindLong(6, isRecordable ? 1L: 0L);
        }
 
        Boolean actIsRec = entity.getActIsRec();
        if (actIsRec != null) {
            stmt.bindLong(7, actIsRec ? 1L: 0L);
        }
 
        String actClasif = entity.getActClasif();
        if (actClasif != null) {
            stmt.bindString(8, actClasif);
        }
 
        String channelImageUrlL = entity.getChannelImageUrlL();
        if (channelImageUrlL != null) {
            stmt.bindString(9, channelImageUrlL);
        }
 
        Integer number = entity.getNumber();
        if (number != null) {
            // Integer is widened to long for binding; a channel number of 105 is stored as the
            // integer 105.
            stmt.bindLong(10, number);
        }
 
        String channelImageUrlM = entity.getChannelImageUrlM();
        if (channelImageUrlM != null) {
            stmt.bindString(11, channelImageUrlM);
        }
 
        Boolean isZap = entity.getIsZap();
        if (isZap != null) {
            stmt.bindLong(12, isZap ? 1L: 0L);
        }
 
        String actStartTime = entity.getActStartTime();
        if (actStartTime != null) {
            stmt.bindString(13, actStartTime);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        String actProgName = entity.getActProgName();
        if (actProgName != null) {
            stmt.bindString(15, actProgName);
        }
 
        String actLeftMin = entity.getActLeftMin();
        if (actLeftMin != null) {
            stmt.bindString(16, actLeftMin);
        }
 
        Boolean isCatchUp = entity.getIsCatchUp();
        if (isCatchUp != null) {
            stmt.bindLong(17, isCatchUp ? 1L: 0L);
        }
 
        Boolean actIsRem = entity.getActIsRem();
        if (actIsRem != null) {
            stmt.bindLong(18, actIsRem ? 1L: 0L);
        }
 
        String actLeftPorcent = entity.getActLeftPorcent();
        if (actLeftPorcent != null) {
            stmt.bindString(19, actLeftPorcent);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(20, name);
        }
 
        Boolean isFavorite = entity.getIsFavorite();
        if (isFavorite != null) {
            stmt.bindLong(21, isFavorite ? 1L: 0L);
        }
 
        Boolean actIsLocked = entity.getActIsLocked();
        if (actIsLocked != null) {
            stmt.bindLong(22, actIsLocked ? 1L: 0L);
        }
 
        String ctpImageUrlM = entity.getCtpImageUrlM();
        if (ctpImageUrlM != null) {
            stmt.bindString(23, ctpImageUrlM);
        }
 
        Boolean isUsePasswd = entity.getIsUsePasswd();
        if (isUsePasswd != null) {
            stmt.bindLong(24, isUsePasswd ? 1L: 0L);
        }
 
        Float horaInicial = entity.getHoraInicial();
        if (horaInicial != null) {
            // The Float is widened to double for the REAL column. A value such as 7.5f is stored
            // as 7.5 and comes back as 7.5f through getFloat, while values with no exact float
            // form come back rounded to float precision.
            stmt.bindDouble(25, horaInicial);
        }
 
        Float horaFinal = entity.getHoraFinal();
        if (horaFinal != null) {
            stmt.bindDouble(26, horaFinal);
        }
 
        String fecha = entity.getFecha();
        if (fecha != null) {
            stmt.bindString(27, fecha);
        }
 
        Boolean isCtvRec = entity.getIsCtvRec();
        if (isCtvRec != null) {
            stmt.bindLong(28, isCtvRec ? 1L: 0L);
        }
 
        Boolean mostrarCanal = entity.getMostrarCanal();
        if (mostrarCanal != null) {
            stmt.bindLong(29, mostrarCanal ? 1L: 0L);
        }
 
        Long CatalogoVOID = entity.getCatalogoVoId();
        if (CatalogoVOID != null) {
            // Slot 30 is the last parameter. The statement greenDAO prepares must list the columns
            // in the same order as createTable for these indexes to land correctly.
            stmt.bindLong(30, CatalogoVOID);
        }
    }

    @Override
    public void attachEntity(ChanelVo entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the channel gets the session so it can use
        // other DAOs directly.
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset, so this works when the channel columns follow
        // other columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChanelVo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, with each column read at offset plus
        // its ordinal. If offset is 5, the catalog id is read from column 34. SQL NULL becomes a
        // null field for every type, and a boolean is true for any nonzero stored value.
        ChanelVo entity = new ChanelVo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ChanelVoID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channelImageUrlS
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // actIsCtv
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // actEndTime
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isRecordable
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // actIsRec
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // actClasif
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // channelImageUrlL
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // number
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // channelImageUrlM
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isZap
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // actStartTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // actProgName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // actLeftMin
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isCatchUp
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // actIsRem
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // actLeftPorcent
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // name
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // isFavorite
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // actIsLocked
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ctpImageUrlM
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isUsePasswd
            cursor.isNull(offset + 24) ? null : cursor.getFloat(offset + 24), // horaInicial
            cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25), // horaFinal
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // fecha
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // isCtvRec
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // mostrarCanal
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29) // CatalogoVOID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChanelVo entity, int offset) {
        // Refreshes an existing object in place with exactly the mapping the constructor call
        // above uses; any column change must be made in both methods.
        entity.setChanelVoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelImageUrlS(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActIsCtv(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setActEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsRecordable(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setActIsRec(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setActClasif(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChannelImageUrlL(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNumber(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setChannelImageUrlM(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsZap(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setActStartTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setActProgName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setActLeftMin(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsCatchUp(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setActIsRem(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setActLeftPorcent(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsFavorite(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setActIsLocked(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setCtpImageUrlM(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIsUsePasswd(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setHoraInicial(cursor.isNull(offset + 24) ? null : cursor.getFloat(offset + 24));
        entity.setHoraFinal(cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25));
        entity.setFecha(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsCtvRec(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setMostrarCanal(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setCatalogoVoId(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(ChanelVo entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id, which holds because
        // CHANEL_VO_ID is the rowid alias; a new row numbered 17 leaves the entity with id 17.
        entity.setChanelVoId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChanelVo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getChanelVoId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // True because ChanelVo exposes setters, which updateKeyAfterInsert and the in-place
        // readEntity need.
        return true;
    }
    
    /** Loads the channels whose CATALOGO_VOID equals the given id; the query is built once and reused. */
    public List<ChanelVo> getChanelsByCatalogoId(Long CatalogoVOID) {   
        // The lock ensures that concurrent first calls build the shared query only once. Building
        // also happens under this lock so that no thread sees a half-built query.
        synchronized (this) {
            if(chanelsByCatalogoQuery == null) {
                QueryBuilder<ChanelVo> queryBuilder = queryBuilder();
                // The eq(null) value is only a placeholder that creates parameter 0. The real id
                // is supplied later through setParameter on each call.
                queryBuilder.where(Properties.CatalogoVOID.eq(null));
                chanelsByCatalogoQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting parameter 0 here
        // cannot change the id another thread is using on the shared query.
        Query<ChanelVo> query = chanelsByCatalogoQuery.forCurrentThread();
        query.setParameter(0, CatalogoVOID);
        // Runs the query and returns every matching channel as a list, which is empty when no
        // channel has that catalog id.
        return query.list();
    }
    
    /**
     * Null until the first getChanelsByCatalogoId call, which builds it and then reuses it for the
     * life of the DAO.
     */
    public Query<ChanelVo> chanelsByCatalogoQuery;
    
}

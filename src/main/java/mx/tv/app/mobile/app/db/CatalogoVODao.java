/*
 * Maps ChannelVo objects to and from rows of one SQLite table through greenDAO's AbstractDao.
 * Properties2 fixes the order of the 30 columns. bindValues writes an entity's fields into a
 * prepared statement in that order, and both readEntity methods read them back from a cursor in
 * the same order, so all three must change together. Table and column names come from
 * StringVault.decryptSafe at class load rather than from literals. The DAO keeps the DaoSession it
 * was built with and hands it to each attached entity. It also caches one lazily built query that
 * lists the rows belonging to a given CatalogoVOID value.
 */
package mx.tv.app.mobile.app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.strings.StringVault;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * The generic arguments make ChannelVo the row type and Long its key; the key is the ChanelVoID
 * column, ordinal 0.
 */
public class CatalogoVODao extends AbstractDao<ChannelVo, Long> {

    /**
     * Resolved once, when the class is initialised, from StringVault rather than written as a
     * string literal.
     */
    public static final String TABLENAME = StringVault.decryptSafe("129574");
    /**
     * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
     * column name. The ordinal must equal the cursor offset used in readEntity and be one less
     * than the bind index used in bindValues. Only ChanelVoID sets the primary-key flag.
     */
    public static class Properties2 {
        public final static Property ChanelVoID = new Property(0, Long.class, StringVault.decryptSafe("129504"), true, StringVault.decryptSafe("129505"));
        public final static Property ChannelImageUrlS = new Property(1, String.class, StringVault.decryptSafe("129506"), false, StringVault.decryptSafe("129507"));
        public final static Property ActId = new Property(2, String.class, StringVault.decryptSafe("129508"), false, StringVault.decryptSafe("129509"));
        public final static Property ActIsCtv = new Property(3, Boolean.class, StringVault.decryptSafe("129510"), false, StringVault.decryptSafe("129511"));
        public final static Property ActEndTime = new Property(4, String.class, StringVault.decryptSafe("129512"), false, StringVault.decryptSafe("129513"));
        public final static Property IsRecordable = new Property(5, Boolean.class, StringVault.decryptSafe("129514"), false, StringVault.decryptSafe("129515"));
        public final static Property ActIsRec = new Property(6, Boolean.class, StringVault.decryptSafe("129516"), false, StringVault.decryptSafe("129517"));
        public final static Property ActClasif = new Property(7, String.class, StringVault.decryptSafe("129518"), false, StringVault.decryptSafe("129519"));
        public final static Property ChannelImageUrlL = new Property(8, String.class, StringVault.decryptSafe("129520"), false, StringVault.decryptSafe("129521"));
        public final static Property Number = new Property(9, Integer.class, StringVault.decryptSafe("129522"), false, StringVault.decryptSafe("129523"));
        public final static Property ChannelImageUrlM = new Property(10, String.class, StringVault.decryptSafe("129524"), false, StringVault.decryptSafe("129525"));
        public final static Property IsZap = new Property(11, Boolean.class, StringVault.decryptSafe("129526"), false, StringVault.decryptSafe("129527"));
        public final static Property ActStartTime = new Property(12, String.class, StringVault.decryptSafe("129528"), false, StringVault.decryptSafe("129529"));
        public final static Property Type = new Property(13, String.class, StringVault.decryptSafe("129530"), false, StringVault.decryptSafe("129531"));
        public final static Property ActProgName = new Property(14, String.class, StringVault.decryptSafe("129532"), false, StringVault.decryptSafe("129533"));
        public final static Property ActLeftMin = new Property(15, String.class, StringVault.decryptSafe("129534"), false, StringVault.decryptSafe("129535"));
        public final static Property IsCatchUp = new Property(16, Boolean.class, StringVault.decryptSafe("129536"), false, StringVault.decryptSafe("129537"));
        public final static Property ActIsRem = new Property(17, Boolean.class, StringVault.decryptSafe("129538"), false, StringVault.decryptSafe("129539"));
        public final static Property ActLeftPorcent = new Property(18, String.class, StringVault.decryptSafe("129540"), false, StringVault.decryptSafe("129541"));
        public final static Property Name = new Property(19, String.class, StringVault.decryptSafe("129542"), false, StringVault.decryptSafe("129543"));
        public final static Property IsFavorite = new Property(20, Boolean.class, StringVault.decryptSafe("129544"), false, StringVault.decryptSafe("129545"));
        public final static Property ActIsLocked = new Property(21, Boolean.class, StringVault.decryptSafe("129546"), false, StringVault.decryptSafe("129547"));
        public final static Property CtpImageUrlM = new Property(22, String.class, StringVault.decryptSafe("129548"), false, StringVault.decryptSafe("129549"));
        public final static Property IsUsePasswd = new Property(23, Boolean.class, StringVault.decryptSafe("129550"), false, StringVault.decryptSafe("129551"));
        /**
         * HoraInicial and HoraFinal are the only Float columns; they are bound as doubles and read
         * back with getFloat.
         */
        public final static Property HoraInicial = new Property(24, Float.class, StringVault.decryptSafe("129552"), false, StringVault.decryptSafe("129553"));
        public final static Property HoraFinal = new Property(25, Float.class, StringVault.decryptSafe("129554"), false, StringVault.decryptSafe("129555"));
        public final static Property Fecha = new Property(26, String.class, StringVault.decryptSafe("129556"), false, StringVault.decryptSafe("129557"));
        public final static Property IsCtvRec = new Property(27, Boolean.class, StringVault.decryptSafe("129558"), false, StringVault.decryptSafe("129559"));
        public final static Property MostrarCanal = new Property(28, Boolean.class, StringVault.decryptSafe("129560"), false, StringVault.decryptSafe("129561"));
        /**
         * Holds the parent id used by _queryCatalogoVO_Catalogos, so rows sharing one CatalogoVOID
         * value form one list.
         */
        public final static Property CatalogoVOID = new Property(29, Long.class, StringVault.decryptSafe("129562"), false, StringVault.decryptSafe("129563"));
    };

    /**
     * Kept so that attachEntity can give every entity this DAO loads or stores the same session.
     */
    public DaoSession daoSession;

    /**
     * Null until the first call to _queryCatalogoVO_Catalogos, which builds it once and reuses it
     * afterwards.
     */
    public Query<ChannelVo> catalogoVO_CatalogosQuery;

    /**
     * The session is passed to the superclass and also kept in a field, because attachEntity needs
     * it later.
     */
    public CatalogoVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Picks one of two SQL fragments depending on ifNotExists; the chosen fragment sits
        // between the fixed prefix and the rest of the CREATE statement.
        String constraint = ifNotExists? StringVault.decryptSafe("129575"): StringVault.decryptSafe("129576");
        // Runs the whole DDL in one execSQL call, and any SQL error from it reaches the caller.
        db.execSQL(StringVault.decryptSafe("129577") + constraint + StringVault.decryptSafe("129578"));
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Builds the DROP statement the same way as createTable, with a fragment chosen by
        // ifExists placed between a fixed prefix and suffix.
        String sql = StringVault.decryptSafe("129579") + (ifExists ? StringVault.decryptSafe("129580") : StringVault.decryptSafe("129581")) + StringVault.decryptSafe("129582");
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChannelVo entity) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The statement is reused across entities and a null field is simply left unbound.
        // Clearing first turns every unbound slot into SQL NULL, so a value bound for the previous
        // entity cannot leak into this row.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 as NULL, and after an insert updateKeyAfterInsert writes
        // the returned row id back into the entity.
        Long chanelVoID = entity.getChanelVoID();
        if (chanelVoID != null) {
            stmt.bindLong(1, chanelVoID);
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
            // Booleans are stored as integers, with true bound as 1 and false as 0. readEntity
            // turns them back with getShort != 0, so a stored 1 reads as true and a NULL stays
            // null.
            stmt.bindLong(4, actIsCtv ? 1l: 0l);
        }
 
        String actEndTime = entity.getActEndTime();
        if (actEndTime != null) {
            stmt.bindString(5, actEndTime);
        }
 
        Boolean isRecordable = entity.getIsRecordable();
        if (isRecordable != null) {
            stmt.bindLong(6, isRecordable ? 1l: 0l);
        }
 
        Boolean actIsRec = entity.getActIsRec();
        if (actIsRec != null) {
            stmt.bindLong(7, actIsRec ? 1l: 0l);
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
            // The Integer is widened to long for bindLong; for example 7 is bound as 7L and read
            // back with getInt.
            stmt.bindLong(10, number);
        }
 
        String channelImageUrlM = entity.getChannelImageUrlM();
        if (channelImageUrlM != null) {
            stmt.bindString(11, channelImageUrlM);
        }
 
        Boolean isZap = entity.getIsZap();
        if (isZap != null) {
            stmt.bindLong(12, isZap ? 1l: 0l);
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
            stmt.bindLong(17, isCatchUp ? 1l: 0l);
        }
 
        Boolean actIsRem = entity.getActIsRem();
        if (actIsRem != null) {
            stmt.bindLong(18, actIsRem ? 1l: 0l);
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
            stmt.bindLong(21, isFavorite ? 1l: 0l);
        }
 
        Boolean actIsLocked = entity.getActIsLocked();
        if (actIsLocked != null) {
            stmt.bindLong(22, actIsLocked ? 1l: 0l);
        }
 
        String ctpImageUrlM = entity.getCtpImageUrlM();
        if (ctpImageUrlM != null) {
            stmt.bindString(23, ctpImageUrlM);
        }
 
        Boolean isUsePasswd = entity.getIsUsePasswd();
        if (isUsePasswd != null) {
            stmt.bindLong(24, isUsePasswd ? 1l: 0l);
        }
 
        Float horaInicial = entity.getHoraInicial();
        if (horaInicial != null) {
            // The Float is widened to double for binding. A value such as 9.5f round-trips
            // exactly, but readEntity narrows the stored double back with getFloat.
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
            stmt.bindLong(28, isCtvRec ? 1l: 0l);
        }
 
        Boolean mostrarCanal = entity.getMostrarCanal();
        if (mostrarCanal != null) {
            stmt.bindLong(29, mostrarCanal ? 1l: 0l);
        }
 
        Long CatalogoVOID = entity.getCatalogoVOID();
        if (CatalogoVOID != null) {
            // Bind index 30 matches ordinal 29 plus one, which keeps the one-based statement
            // parameters aligned with the zero-based Property ordinals.
            stmt.bindLong(30, CatalogoVOID);
        }
    }

    @Override
    public void attachEntity(ChannelVo entity) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The superclass does its own bookkeeping first; after that the entity receives this DAO's
        // session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Reads only the key column, the first column of the entity's block, which starts at
        // offset in the cursor row. A NULL there yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChannelVo readEntity(Cursor cursor, int offset) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Arguments go to the constructor in ordinal order. Adding offset to every index lets this
        // entity's 30 columns start at any position in a wider row, for example columns 5 to 34
        // when offset is 5.
        ChannelVo entity = new ChannelVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // chanelVoID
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
        // Returns a new, unattached object; attaching it to the session is left to the superclass
        // code that calls this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChannelVo entity, int offset) {
        // Refills an existing entity rather than creating one, and sets all 30 fields. A NULL
        // column therefore overwrites a previously set value with null instead of keeping it.
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The key is refreshed too, so the entity's id comes from the cursor row even if it held a
        // different one before.
        entity.setChanelVoID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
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
        // The last setter reads offset plus 29, the final column of the 30-column block that
        // started at offset.
        entity.setCatalogoVOID(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(ChannelVo entity, long rowId) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // The row id returned by the insert becomes the entity's key. If the insert returned 42,
        // for example, getChanelVoID then returns 42 and this method also returns 42.
        entity.setChanelVoID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChannelVo entity) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // A null entity yields a null key instead of throwing, which callers can treat as "no
        // key".
        if(entity != null) {
            return entity.getChanelVoID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Returning true tells the superclass that ChannelVo rows may be updated in place, not
        // only inserted and deleted.
        return true;
    }
    
    /** Internal query to resolve the "_catalogos" to-many relationship of CatalogoVO. */
    public List<ChannelVo> _queryCatalogoVO_Catalogos(Long CatalogoVOID) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Locking on this DAO ensures that only one thread builds the shared query; later callers
        // find it non-null and skip the builder.
        synchronized (this) {
            if (catalogoVO_CatalogosQuery == null) {
                QueryBuilder<ChannelVo> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 when the query is built; each call supplies
                // the real value through setParameter.
                queryBuilder.where(Properties2.CatalogoVOID.eq(null));
                catalogoVO_CatalogosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 here
        // cannot change the value another thread is using at the same moment.
        Query<ChannelVo> query = catalogoVO_CatalogosQuery.forCurrentThread();
        // If CatalogoVOID is null, the equality test compares with SQL NULL, which no row
        // satisfies, so the list comes back empty.
        query.setParameter(0, CatalogoVOID);
        // Runs the query immediately and returns every matching row as a ChannelVo; an empty list
        // means no row carries that CatalogoVOID.
        return query.list();
    }
}

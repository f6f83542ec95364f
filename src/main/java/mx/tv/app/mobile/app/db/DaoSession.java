/*
 * Holds one DAO per entity type for one database connection, each with its own identity scope. The
 * constructor copies each DAO config from the master's map, gives the copy the requested scope
 * type, builds the DAO on it, and registers that DAO under its entity class. DAOs reach the
 * session through the getters, and CatalogoVO uses it to load its channels lazily. clear empties
 * all four caches at once.
 */
package mx.tv.app.mobile.app.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding one instance of each DAO and its identity scope.
*/
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig historiDaoConfig;
    public final DaoConfig catalogoVODaoConfig;
    public final DaoConfig chanelVoDaoConfig;
    public final DaoConfig fechasDaoConfig;

    public final HistorialDao historiDao;
    public final CatalogoVODao2 catalogoVODao;
    public final CatalogoVODao chanelVoDao;
    public final FechaDao fechasDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own copy of the config, so its identity scope is not
        // shared with other sessions. A class missing from the map would throw here.
        historiDaoConfig = daoConfigMap.get(HistorialDao.class).clone();
        historiDaoConfig.initIdentityScope(type);

        catalogoVODaoConfig = daoConfigMap.get(CatalogoVODao2.class).clone();
        catalogoVODaoConfig.initIdentityScope(type);

        chanelVoDaoConfig = daoConfigMap.get(CatalogoVODao.class).clone();
        chanelVoDaoConfig.initIdentityScope(type);

        fechasDaoConfig = daoConfigMap.get(FechaDao.class).clone();
        fechasDaoConfig.initIdentityScope(type);

        historiDao = new HistorialDao(historiDaoConfig, this);
        catalogoVODao = new CatalogoVODao2(catalogoVODaoConfig, this);
        chanelVoDao = new CatalogoVODao(chanelVoDaoConfig, this);
        fechasDao = new FechaDao(fechasDaoConfig, this);

        // Maps each entity class to its DAO. ChannelVo is handled by the CatalogoVODao instance.
        registerDao(CallHistoryVo.class, historiDao);
        registerDao(CatalogoVO.class, catalogoVODao);
        registerDao(ChannelVo.class, chanelVoDao);
        registerDao(Fechas.class, fechasDao);
    }
    
    /**
     * After clearing, later loads build fresh objects instead of returning cached ones, even for
     * keys already seen.
     */
    public void clear() {
        historiDaoConfig.getIdentityScope().clear();
        catalogoVODaoConfig.getIdentityScope().clear();
        chanelVoDaoConfig.getIdentityScope().clear();
        fechasDaoConfig.getIdentityScope().clear();
    }

    public CatalogoVODao2 getCatalogoVODao() {
        return catalogoVODao;
    }

    public CatalogoVODao getChanelVoDao() {
        return chanelVoDao;
    }

    public FechaDao getFechasDao() {
        return fechasDao;
    }

}

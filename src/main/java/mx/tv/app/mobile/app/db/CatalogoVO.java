/*
 * Catalogue entity with an id, name, visibility flag and channel number, plus a list of ChannelVo
 * rows that is loaded lazily. The list can only be loaded once CatalogoVODao2.attachEntity has
 * given the entity a DaoSession through __setDaoSession. After that, the first getCatalogos call
 * asks the session's channel DAO for rows matching this entity's id, and caches the result.
 */
package mx.tv.app.mobile.app.db;

import app.strings.StringVault;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalogue entity with a to-many relation to its channels.
 */
public class CatalogoVO {

    public Long CatalogoVOID;
    public String name;
    public Boolean visible;
    public String numeroCanal;

    /**
     * Used to resolve relations
     */
    public transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    public transient CatalogoVODao2 myDao;

    /**
     * Stays null until getCatalogos loads it or setCatalogos replaces it, so null means "not
     * loaded yet" rather than "no channels".
     */
    public List<ChannelVo> catalogos;

    public CatalogoVO() {
    }

    public CatalogoVO(Long CatalogoVOID, String name, Boolean visible, String numeroCanal) {
        this.CatalogoVOID = CatalogoVOID;
        this.name = name;
        this.visible = visible;
        this.numeroCanal = numeroCanal;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so detaching the entity leaves no DAO behind.
        myDao = daoSession != null ? daoSession.getCatalogoVODao() : null;
    }

    public Long getCatalogoVOID() {
        return CatalogoVOID;
    }

    public void setCatalogoVOID(Long CatalogoVOID) {
        this.CatalogoVOID = CatalogoVOID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getNumeroCanal() {
        return numeroCanal;
    }

    public void setNumeroCanal(String numeroCanal) {
        this.numeroCanal = numeroCanal;
    }

    /**
     * To-many relationship, resolved on first access.
     */
    public List<ChannelVo> getCatalogos() {
        if (catalogos == null) {
            if (daoSession == null) {
                // Reached when the entity was built by hand and never attached, so there is no
                // session to run the query with.
                throw new DaoException(StringVault.decryptSafe("129486"));
            }
            // The query runs outside the lock, so two threads may both query, but only the first
            // result is kept.
            List<ChannelVo> catalogosNew = daoSession.getChanelVoDao()._queryCatalogoVO_Catalogos(CatalogoVOID);
            synchronized (this) {
                // The second check stops a later thread from overwriting a list another thread has
                // already published.
                if(catalogos == null) {
                    catalogos = catalogosNew;
                }
            }
        }
        return catalogos;
    }

    /**
     * Replaces the to-many relationship with a new empty list and returns it.
     */
    public List<ChannelVo> setCatalogos() {

        // Once this empty list is set, later getCatalogos calls return it and never query the
        // database.
        return catalogos = new ArrayList<>();
    }

}

/*
 * Carries a profile id, alias, clasification, balance and idClasification as Strings, a primitive
 * isRoot flag and a list of LockedChanVO entries. The getters return the stored values unchanged;
 * isRoot reads false and lockedChannels reads null until set. Several field names match ProfileVO,
 * but this class does not extend it, so the two types are not interchangeable.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class ProfileUsuario {

    private String proId, alias, clasification, balance, idClasification;
    private boolean isRoot;
    /**
     * Held by reference, so adding to the list returned by getLockedChannels changes this profile.
     */
    private ArrayList<LockedChanVO> lockedChannels;

    public String getAlias() {
        return alias;
    }

    public String getBalance() {
        return balance;
    }

    public String getClasification() {
        return clasification;
    }

    public String getIdClasification() {
        return idClasification;
    }

    public boolean getIsRoot() {
        return isRoot;
    }

    public ArrayList<LockedChanVO> getLockedChannels() {
        return lockedChannels;
    }

    public String getProId() {
        return proId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public void setIdClasification(String idClasification) {
        this.idClasification = idClasification;
    }

    public void setIsRoot(boolean root) {
        isRoot = root;
    }

    public void setLockedChannels(ArrayList<LockedChanVO> lockedChannels) {
        this.lockedChannels = lockedChannels;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}

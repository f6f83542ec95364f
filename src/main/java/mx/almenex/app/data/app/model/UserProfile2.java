/*
 * Holds one profile's alias, classification name and id, proId, balance and root flag, plus a list
 * of locked channel entries, behind plain getters and setters. The balance is a string and is
 * never parsed. isRoot defaults to false, while every other field stays null until set.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class UserProfile2 {
    private String alias;
    private String clasification;
    private String idClasification;
    private String proId;
    private String balance;
    private boolean isRoot;
    private ArrayList<ChannelEntry2> lockedChannels;


    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getClasification() {
        return clasification;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public String getIdClasification() {
        return idClasification;
    }

    public void setIdClasification(String idClasification) {
        this.idClasification = idClasification;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public boolean getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this profile. It is null until setLockedChannels is called.
     */
    public ArrayList<ChannelEntry2> getLockedChannels() {
        return lockedChannels;
    }

    public void setLockedChannels(ArrayList<ChannelEntry2> lockedChannels) {
        this.lockedChannels = lockedChannels;
    }


}

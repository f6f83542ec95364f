/*
 * Holds a user's account data: login details, personal data, background and avatar choices, root
 * settings, session count, notifications and a list of AppInfo entries. Each value is stored and
 * returned through plain accessors, and nothing here checks or derives one field from another.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class UserAccount {
    private String alias;
    private String passwd;
    private String mail;
    private String birthday;
    private String sex;
    /**
     * bgUrlF and bgAlias are set separately, so nothing keeps them describing the same background.
     */
    private String bgUrlF;
    private String bgAlias;
    /**
     * isRoot and usePasswd are Boolean wrappers, so both are null until set and must be
     * null-checked before use as plain booleans.
     */
    private Boolean isRoot;
    private String rootName;
    private Boolean usePasswd;
    private String id;
    /**
     * Session total is kept as text; turning it into a number is left to the caller.
     */
    private String totalSessions;
    private String avatarUrl;
    private String avatarAlias;
    private String notifications;
    private ArrayList<AppInfo> socialArrays;

    //metodos de pass
    public String getPasswd() {
        return passwd;
    }

    /**
     * Stores the password string as given; no hashing or check happens here.
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getMail() {
        return mail;
    }
    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getBirthday() {
        return birthday;
    }
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBgUrlF() {
        return bgUrlF;
    }
    public void setBgUrlF(String bgUrlF) {
        this.bgUrlF = bgUrlF;
    }

    //metodos de apodo
    public String getAlias() {
        return alias;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public String getBgAlias() {
        return bgAlias;
    }
    public void setBgAlias(String bgAlias) {
        this.bgAlias = bgAlias;
    }
    //metodos de root
    public Boolean getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }
    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    /**
     * The getter name has no Is prefix, unlike getIsRoot, because it follows the field name
     * usePasswd.
     */
    public Boolean getUsePasswd() {
        return usePasswd;
    }

    public void setUsePasswd(Boolean usePasswd) {
        this.usePasswd = usePasswd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalSessions() {
        return totalSessions;
    }

    public void setTotalSessions(String totalSessions) {
        this.totalSessions = totalSessions;
    }

    public String getAvatarAlias() {
        return avatarAlias;
    }

    public void setAvatarAlias(String avatarAlias) {
        this.avatarAlias = avatarAlias;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through it changes this
     * account; it is null until setSocialArrays runs.
     */
    public ArrayList<AppInfo> getSocialArrays() {
        return socialArrays;
    }

    public void setSocialArrays(ArrayList<AppInfo> socialArrays) {
        this.socialArrays = socialArrays;
    }

}

/*
 * Holds one user profile: names and alias, avatar and background images, sex, birthday, mail,
 * password and whether it is used, notification and session text, whether the profile is the root
 * one, and a list of social app entries. Every member is a plain getter or setter over its field,
 * with no parsing or checks.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class InfoPerfil {
    private String id;
    private String rootName;
    private String alias;
    private String avatarUrl;
    private String avatarAlias;
    private String bgUrlF;
    private String bgAlias;
    private String sex;
    private String birthday;
    /**
     * usePasswd and isRoot are Boolean objects rather than boolean, so an unset value reads as
     * null, and unboxing it in a condition throws NullPointerException.
     */
    private Boolean usePasswd;
    private String mail;
    private String passwd;
    private String notifications;
    /**
     * The session count is kept as text, so a numeric comparison needs the caller to parse it
     * first.
     */
    private String totalSessions;
    private Boolean isRoot;
    private ArrayList<SocialAppVO> socialArrays;

    public String getAlias() {
        return alias;
    }

    public String getAvatarAlias() {
        return avatarAlias;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBgAlias() {
        return bgAlias;
    }

    public String getBgUrlF() {
        return bgUrlF;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsRoot() {
        return isRoot;
    }

    public String getMail() {
        return mail;
    }

    public String getNotifications() {
        return notifications;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getRootName() {
        return rootName;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are seen
     * through this profile too; it is null until set.
     */
    public ArrayList<SocialAppVO> getSocialArrays() {
        return socialArrays;
    }

    public String getTotalSessions() {
        return totalSessions;
    }

    public Boolean getUsePasswd() {
        return usePasswd;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatarAlias(String avatarAlias) {
        this.avatarAlias = avatarAlias;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBgAlias(String bgAlias) {
        this.bgAlias = bgAlias;
    }

    public void setBgUrlF(String bgUrlF) {
        this.bgUrlF = bgUrlF;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here.
     */
    public void setSocialArrays(ArrayList<SocialAppVO> socialArrays) {
        this.socialArrays = socialArrays;
    }

    public void setTotalSessions(String totalSessions) {
        this.totalSessions = totalSessions;
    }

    public void setUsePasswd(Boolean usePasswd) {
        this.usePasswd = usePasswd;
    }
}

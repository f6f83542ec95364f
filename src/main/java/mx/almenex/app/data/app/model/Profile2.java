/*
 * Describes one profile: its identifier, password, alias, background, notification and message
 * values, avatar URL and a root marker. All values are stored as given through getters and
 * setters, with nothing derived.
 */
package mx.almenex.app.data.app.model;

public class Profile2 {

    private String proId;
    private String passwd;
    private String alias;
    private String background;

    private String notifications;
    private String messages;
    private String urlAvatar;
    /**
     * Boolean wrapper, so isRoot is null until set and needs a null check before being used as a
     * plain boolean.
     */
    private Boolean isRoot;
    //metodos de usuarios
    public String getAlias() {
        return alias;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public String getBackground() {
        return background;
    }
    public void setBackground(String background) {

        this.background = background;
    }
    //metodos de root
    public Boolean getIsRoot() {
        return isRoot;
    }

    public void setIsRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public String getNotifications() {
        return notifications;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    /**
     * Returns the password text as stored, with no hashing or masking applied here.
     */
    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    //metodos de avatar url
    public String getUrlAvatar() {
        return urlAvatar;
    }

    public void setUrlAvatar(String avatar) {
        this.urlAvatar = avatar;
    }
}

/*
 * Holds a profile's alias, background, avatar URL, messages, notifications, proId and passwd as
 * Strings, plus a Boolean isRoot flag, each with a pass-through getter and setter. Unlike in
 * ProfileVO, isRoot here is a nullable wrapper, so getIsRoot returns null until set.
 */
package mx.com.lanlevo.video.totalplay.model;

public class ProfileVOUs {
    private String alias;
    private String background;
    private Boolean isRoot;
    private String messages;
    private String notifications;
    private String passwd;
    private String proId;
    private String urlAvatar;

    public String getAlias() {
        return alias;
    }

    public String getBackground() {
        return background;
    }

    public Boolean getIsRoot() {
        return isRoot;
    }

    public String getMessages() {
        return messages;
    }

    public String getNotifications() {
        return notifications;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getProId() {
        return proId;
    }

    /**
     * Returns the stored value with no fallback, unlike ProfileVO.getUrlAvatar, which substitutes
     * the icon URL.
     */
    public String getUrlAvatar() {
        return urlAvatar;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * Accepts null, unlike ProfileVO.setIsRoot, which unboxes its argument.
     */
    public void setIsRoot(Boolean root) {
        isRoot = root;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setUrlAvatar(String urlAvatar) {
        this.urlAvatar = urlAvatar;
    }
}

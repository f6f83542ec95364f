/*
 * Adds user-profile data to a MainMenuItem: account, add-ons, alias, authentication type,
 * classification, flags and several URLs. getUrlAvatar falls back to the inherited icon URL when
 * no avatar is set. The three add-on methods share the addons list, and each answers false when
 * that list is null for a non-empty name. isRoot is stored as a primitive but exposed through
 * Boolean accessors.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.List;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.MainMenuItem;

import com.google.gson.annotations.SerializedName;

/**
 * Profile built on MainMenuItem. Fields marked SerializedName take the key named in the annotation, not
 * the field name.
 */
public class ProfileVO extends MainMenuItem {

    /**
     * The key is spelled acount while the field is account. JSON that uses the key account would
     * leave this field null.
     */
    @SerializedName("acount")
    public String account;

    /**
     * Left null if the key is absent from the JSON; every add-on method below checks for that. The
     * field is public, so code can also replace the list directly.
     */
    @SerializedName("addons")
    public List<String> addons;

    private String alias;

    @SerializedName("authType")
    public AuthType authType;

    private String clasification;

    @SerializedName("hasSeniority")
    public boolean hasSeniority;

    /**
     * Filled from the key proId, while the accessors are getId/setId, so a JSON key named id does
     * not map to this field.
     */
    @SerializedName("proId")
    private String id;

    private Boolean isMonitoring;

    /**
     * Primitive, so it reads false when the input omits it.
     */
    private boolean isRoot;

    private String messages;
    private String notifications;

    /**
     * Primitive int, so it reads 0 when the input omits it.
     */
    @SerializedName("paymentType")
    public int paymentType;

    private String updateTime;

    private String urlAvatar;

    private String urlTemplateF;

    private String urlTemplateL;

    private String urlTemplateM;

    private String urlTemplateS;


    /**
     * Only null triggers the fallback; an empty string is returned as it is. When urlAvatar was
     * never set, the result is MainMenuItem's getIconUrl().
     */
    public String getUrlAvatar() {
        return urlAvatar == null ? getIconUrl() : urlAvatar;
    }

    // A null or empty add-on name counts as present
    public boolean hasAddOnn(String addOnn) {
        // With addons ["hd"], hasAddOnn("hd") is true and hasAddOnn("kids") is false. With addons
        // null, any non-empty name gives false.
        return addOnn == null || addOnn.isEmpty() || (this.addons != null && this.addons.contains(addOnn));
    }


    public String getAccount() {
        return this.account;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getClasification() {
        return this.clasification;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIsMonitoring() {
        return this.isMonitoring;
    }

    /**
     * Boxes the primitive, so it never returns null, unlike getIsMonitoring.
     */
    public Boolean getIsRoot() {
        return Boolean.valueOf(this.isRoot);
    }

    public String getMessages() {
        return this.messages;
    }

    public String getNotifications() {
        return this.notifications;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUrlTemplateF() {
        return this.urlTemplateF;
    }

    public String getUrlTemplateL() {
        return this.urlTemplateL;
    }

    public String getUrlTemplateM() {
        return this.urlTemplateM;
    }

    public String getUrlTemplateS() {
        return this.urlTemplateS;
    }

    /**
     * Returns false without adding anything when addons is null, so a profile whose list was never
     * set cannot gain add-ons this way. Duplicates are not checked, and the result of List.add is
     * returned.
     */
    public boolean putAddOnn(String addOnn) {
        return this.addons != null && this.addons.add(addOnn);
    }

    /**
     * List.remove(Object) removes only the first equal entry, so a name added twice is still
     * present after one call.
     */
    public boolean removeAddOnn(String addOnn) {
        return this.addons != null && this.addons.remove(addOnn);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setClasification(String clasification) {
        this.clasification = clasification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMonitoring(Boolean monitoring) {
        this.isMonitoring = monitoring;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException; the primitive field
     * cannot hold null.
     */
    public void setIsRoot(Boolean root) {
        this.isRoot = root.booleanValue();
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setNotifications(String notifications) {
        this.notifications = notifications;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrlAvatar(String urlAvatar) {
        this.urlAvatar = urlAvatar;
    }

    public void setUrlTemplateF(String urlTemplateF) {
        this.urlTemplateF = urlTemplateF;
    }

    public void setUrlTemplateL(String urlTemplateL) {
        this.urlTemplateL = urlTemplateL;
    }

    public void setUrlTemplateM(String urlTemplateM) {
        this.urlTemplateM = urlTemplateM;
    }

    public void setUrlTemplateS(String urlTemplateS) {
        this.urlTemplateS = urlTemplateS;
    }
}

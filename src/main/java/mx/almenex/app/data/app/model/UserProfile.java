/*
 * Profile record read by Gson that extends CardEvent. Annotated fields take their values from the
 * JSON keys named in their annotations, and the rest from keys matching their field names. Beyond
 * plain accessors, it falls back to the inherited icon URL when no avatar is set and answers
 * add-on checks against the addons list.
 */
package mx.almenex.app.data.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.dortavo.mobile.features.store.model.CardEvent;

public class UserProfile extends CardEvent {
   @SerializedName("hasSeniority")
   public boolean hasSeniority;
   @SerializedName("paymentType")
   public int paymentType;
   @SerializedName("authType")
   public AuthType authType;
   /**
    * The JSON key is spelled acount while the field is named account, so renaming either side on
    * its own stops the value from being filled.
    */
   @SerializedName("acount")
   public String account;
   @SerializedName("addons")
   public List<String> addons;

   private boolean isRoot;
   private Boolean isMonitoring;
   /**
    * Filled from the proId key rather than id, and returned by getId.
    */
   @SerializedName("proId")
   private String id;
   private String urlAvatar;
   private String urlTemplateF;
   private String urlTemplateL;
   private String urlTemplateS;
   private String urlTemplateM;

   private String alias;
   private String messages;
   private String clasification;
   public String getUrlTemplateM() {
      return urlTemplateM;
   }

   public void setUrlTemplateM(String urlTemplateM) {
      this.urlTemplateM = urlTemplateM;
   }
   public Boolean getIsMonitoring() {
      return isMonitoring;
   }

   public void setIsMonitoring(Boolean isMonitoring) {
      this.isMonitoring = isMonitoring;
   }

   private String updateTime;
   public String getUpdateTime() {
      return updateTime;
   }

   public void setUpdateTime(String update) {
      this.updateTime = update;
   }
   public String getAlias() {
      return alias;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }
   public String getUrlTemplateL() {
      return urlTemplateL;
   }

   public void setUrlTemplateL(String urlTemplateL) {
      this.urlTemplateL = urlTemplateL;
   }
   /**
    * isRoot is a primitive boolean, so this returns a boxed value that is never null, and calling
    * setIsRoot(null) throws NullPointerException when it unboxes.
    */
   public Boolean getIsRoot() {
      return isRoot;
   }

   public void setIsRoot(Boolean isRoot) {
      this.isRoot = isRoot;
   }
   private String notifications;
   public String getUrlTemplateS() {
      return urlTemplateS;
   }

   public void setUrlTemplateS(String urlTemplateS) {
      this.urlTemplateS = urlTemplateS;
   }
   public String getMessages() {
      return messages;
   }

   public void setMessages(String messages) {
      this.messages = messages;
   }
   public String getClasification() {
      return clasification;
   }

   public void setClasification(String clasification) {
      this.clasification = clasification;
   }
   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }
   public String getNotifications() {
      return notifications;
   }

   public void setNotifications(String notifications) {
      this.notifications = notifications;
   }
   public String getUrlTemplateF() {
      return urlTemplateF;
   }

   public void setUrlTemplateF(String urlTemplateF) {
      this.urlTemplateF = urlTemplateF;
   }
   public String getUrlAvatar() {
      // When no avatar URL was set, the icon URL inherited from CardEvent is returned instead.
      if(urlAvatar == null) return getIconUrl();
      return urlAvatar;
   }

   public void setUrlAvatar(String urlAvatar) {
      this.urlAvatar = urlAvatar;
   }

   public String getAccount() {
      return account;
   }

   public boolean hasAddOnn(String extrasPackage){
      // A null or empty package name counts as owned and returns true; any other name must appear
      // in a non-null addons list. For example, a null addons list with the name "x" gives false.
      if (extrasPackage != null && !extrasPackage.isEmpty()) {
         return addons != null && addons.contains(extrasPackage);
      }
      return true;
   }

   public boolean putAddOnn(String extrasPackage)
   {
      // Returns false without adding anything when addons is null; otherwise it returns whatever
      // List.add reports.
      return addons != null && addons.add(extrasPackage);
   }

   public boolean removeAddOnn(String extrasPackage)
   {
      // Through List.remove(Object) this drops only the first matching entry, and it returns false
      // when addons is null or the name is absent.
      return addons != null && addons.remove(extrasPackage);
   }
}

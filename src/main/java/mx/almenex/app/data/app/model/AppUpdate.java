/*
 * Plain holder for an update record made of an int type, a version string and an update URL
 * string. The type reads 0 and the two strings read null until their setters run.
 */
package mx.almenex.app.data.app.model;

public class AppUpdate {
   private int type;
   private String version;
   private String url_update;

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getUrl_update() {
      return url_update;
   }

   public void setUrl_update(String url_update) {
      this.url_update = url_update;
   }
}

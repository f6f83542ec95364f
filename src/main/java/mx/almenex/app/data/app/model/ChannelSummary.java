/*
 * Minimal channel record holding a name, a number and one image URL, all strings that read null
 * until set. The number is kept as text and never parsed here.
 */
package mx.almenex.app.data.app.model;

public class ChannelSummary {
   private String urlImageM;
   private String name;
   private String number;

   public String getUrlImageM() {
      return urlImageM;
   }

   public void setUrlImageM(String urlImageM) {
      this.urlImageM = urlImageM;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getNumber() {
      return number;
   }

   public void setNumber(String number) {
      this.number = number;
   }
}

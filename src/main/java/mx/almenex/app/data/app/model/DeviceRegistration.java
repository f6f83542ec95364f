/*
 * Describes one registered device with an alias, two register-date strings, device and terminal
 * names and an integer id. A new instance starts with every string set to one shared default value
 * instead of null.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringDecoder;

public class DeviceRegistration {
   private String alias;
   private String registerDate;
   /**
    * No code here links this field to registerDate; each is set on its own, so a caller that
    * updates one must update the other itself.
    */
   private String registerDate_raw;
   private String deviceName;
   private String terminalName;
   private int id;

   public DeviceRegistration(){
      // A single StringDecoder lookup feeds all five strings, so they start out equal; id starts
      // at 0, the same value an int field would hold anyway.
      String defaultValue = StringDecoder.getString("129621");
      this.alias = defaultValue;
      this.registerDate = defaultValue;
      this.registerDate_raw = defaultValue;
      this.deviceName = defaultValue;
      this.terminalName = defaultValue;
      this.id = 0;
   }

   public String getAlias() {
      return alias;
   }

   public void setAlias(String alias) {
      this.alias = alias;
   }

   public String getRegisterDate() {
      return registerDate;
   }

   public void setRegisterDate(String registerDate) {
      this.registerDate = registerDate;
   }

   public String getDeviceName() {
      return deviceName;
   }

   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getTerminalName() {
      return terminalName;
   }

   public void setTerminalName(String terminalName) {
      this.terminalName = terminalName;
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getRegisterDate_raw() {
      return registerDate_raw;
   }

   public void setRegisterDate_raw(String registerDate_raw) {
      this.registerDate_raw = registerDate_raw;
   }
}

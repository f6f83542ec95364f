/*
 * Holds a list of ChannelCategory items and a boxed haveCtvService flag. Neither field has an
 * initializer, so both are null until their setters run.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class ChannelSection {
   private Boolean haveCtvService;
   private ArrayList<ChannelCategory> arrayChannels;

   public ArrayList<ChannelCategory> getArrayChannels() {
      return arrayChannels;
   }

   public void setArrayChannels(ArrayList<ChannelCategory> arrayChannels) {
      this.arrayChannels = arrayChannels;
   }

   public Boolean getHaveCtvService() {
      return haveCtvService;
   }

   public void setHaveCtvService(Boolean haveCtvService) {
      this.haveCtvService = haveCtvService;
   }
}

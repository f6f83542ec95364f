/*
 * Pairs a list of ChannelGroup entries with a boxed haveCtvService flag that is null until set.
 * The list starts empty rather than null, so getArrayChannels returns null only after
 * setArrayChannels(null).
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class ChannelGroup2 {
   private Boolean haveCtvService;
   private ArrayList<ChannelGroup> arrayChannels = new ArrayList<>();

   public ArrayList<ChannelGroup> getArrayChannels() {
      return arrayChannels;
   }

   public void setArrayChannels(ArrayList<ChannelGroup> arrayChannels) {
      this.arrayChannels = arrayChannels;
   }

   public Boolean getHaveCtvService() {
      return haveCtvService;
   }

   public void setHaveCtvService(Boolean haveCtvService) {
      this.haveCtvService = haveCtvService;
   }
}

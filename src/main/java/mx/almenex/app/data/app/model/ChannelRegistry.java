/*
 * Keeps a channel list together with a map from channel number to channel, rebuilt each time the
 * list is set, so lookups by number need no scan. Editing the returned list directly leaves the
 * map out of step.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelRegistry {
   private ArrayList<ChannelItem> arrayChannels;
   private final HashMap<String, ChannelItem> canales = new HashMap<>();

   public ArrayList<ChannelItem> getArrayChannels() {
      return arrayChannels;
   }

   public void setArrayChannels(ArrayList<ChannelItem> arrayChannels) {
      this.arrayChannels = arrayChannels;
      rebuildChannelMap(arrayChannels);
   }

   private void rebuildChannelMap(ArrayList<ChannelItem> arrayChannels) {
      canales.clear();
      if (arrayChannels != null) {
         for (int c = 0; c < arrayChannels.size(); c++) {
            // When two channels share a number, the later one overwrites the earlier one in the
            // map, while the list keeps both.
            canales.put(arrayChannels.get(c).getNumber(), arrayChannels.get(c));
         }
      }
   }

   public String getChannelUrl(String canal) {
      // The number must be present: an unknown one makes get return null, and the getUrl call then
      // throws NullPointerException, whereas getChannel simply returns null.
      return canales.get(canal).getUrl();
   }

   public ChannelItem getChannel(String canal) {
      return canales.get(canal);
   }
}

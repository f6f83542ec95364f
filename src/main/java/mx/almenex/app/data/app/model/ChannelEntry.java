/*
 * Represents the channel being played as a FirebaseItemView and keeps the account of the selected
 * profile when one can be read. It builds text labels, capped in length, from the channel,
 * category and name, joined by separators that StringDecoder supplies.
 */
package mx.almenex.app.data.app.model;

import app.strings.StringDecoder;

import mx.com.lanlevo.video.totalplay.model.FirebaseItemView;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

public class ChannelEntry extends FirebaseItemView {
   public final String name;
   public final String category;
   public final String chanel;
   /**
    * Unlike the other three fields this one is not final, so it can be replaced after
    * construction, and toStringWithSessionId reads whatever value it holds at that time.
    */
   public String sessionId;

   public ChannelEntry(String nombre, String categoria, String canal) {
      // The player reports the item it plays as a FirebaseItemView; this entry is one.
      super(nombre, categoria, canal);
      this.name = nombre;
      this.category = categoria;
      this.chanel = canal;

      // Any exception while reading the selected profile's account, not only one particular
      // failure, leaves sessionId at the StringDecoder fallback value instead of failing
      // construction.
      try{
         this.sessionId = ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount();
      }
      catch(Exception ignored)
      {
         this.sessionId = StringDecoder.getString("129430");
      }
   }

   // Result is capped at 99 characters
   @Override
   public String toString() {
      String separator = StringDecoder.getString("129431");
      // The fields are joined in the order channel, category, name, so when the cap applies it is
      // the end of the name that gets cut; a 120-character join keeps only characters 0 to 98.
      String retorno = chanel + separator + category + separator + name;
      if(retorno.length() > 99) {
         return retorno.substring(0,99);
      }else{
         return retorno;
      }
   }

   public String toStringWithSessionId(){
      String sessionSeparator = StringDecoder.getString("129432");
      String separator = StringDecoder.getString("129433");
      // sessionId comes first here, so a long session id pushes more of the name past the same
      // 99-character cut.
      String retorno = this.sessionId + sessionSeparator + chanel+ separator + category+ separator + name;
      if(retorno.length() > 99) {
         return retorno.substring(0,99);
      }else{
         return retorno;
      }
   }
}

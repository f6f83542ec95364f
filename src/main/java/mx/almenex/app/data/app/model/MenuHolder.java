/*
 * Wraps one list of MenuItem2 entries, null until setArrayMenu runs; the getter returns that same
 * list.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class MenuHolder {
   private ArrayList<MenuItem2> arrayMenu;

   public ArrayList<MenuItem2> getArrayMenu() {
      return arrayMenu;
   }

   public void setArrayMenu(ArrayList<MenuItem2> arrayMenu) {
      this.arrayMenu = arrayMenu;
   }
}

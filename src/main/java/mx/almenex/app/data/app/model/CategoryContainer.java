/*
 * Wraps one list of VodCategory items, which is null until it is set. The getter returns that
 * stored list itself, not a copy.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class CategoryContainer {

   private ArrayList<VodCategory> arrayCategories;

   public ArrayList<VodCategory> getArrayCategories() {
      return arrayCategories;
   }

   public void setArrayCategories(ArrayList<VodCategory> arrayCategories) {
      this.arrayCategories = arrayCategories;
   }
}

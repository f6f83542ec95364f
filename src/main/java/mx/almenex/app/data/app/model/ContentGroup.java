/*
 * Groups a title and an id with a list typed as Object, so the list can hold items of any type and
 * readers must check each element's type before using it. All three fields start null.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class ContentGroup {
   private String titulo;
   private ArrayList<Object> list_objts;
   private String id;

   public String getTitulo() {
      return titulo;
   }

   public void setTitulo(String titulo) {
      this.titulo = titulo;
   }

   public ArrayList<Object> getList_objts() {
      return list_objts;
   }

   public void setList_objts(ArrayList<Object> list_objts) {
      this.list_objts = list_objts;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }
}

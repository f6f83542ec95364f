/*
 * Holds five String identifiers and renders them with toString as one pipe-joined line, in the
 * order idVod, id, idCategory, categoryName, chNumber.
 */
package mx.com.lanlevo.video.totalplay.model;

import app.util.AppLog;

public class Parameters {

    private String idVod;
    private String id;
    private String idCategory;
    private String categoryName;
    private String chNumber;

    @Override
    public String toString(){
        // If the try block fails, the logged error is followed by returning this initial empty
        // string.
        String cadena = "";
        try {
            cadena = idVod + "|" + id + "|" + idCategory + "|" + categoryName + "|" + chNumber;
        } catch (Exception e){
            AppLog.logError("-------->>", "Formando la cadena de Parameters. " + e.getMessage());
        }
        return cadena;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChNumber() {
        return chNumber;
    }

    public String getId() {
        return id;
    }

    public String getIdCategory() {
        return idCategory;
    }

    public String getIdVod() {
        return idVod;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChNumber(String chNumber) {
        this.chNumber = chNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public void setIdVod(String idVod) {
        this.idVod = idVod;
    }
}

/*
 * Describes one category with its id, name, two image URLs and the list of VodItem2 entries it
 * contains. Each field is set on its own, and none is checked.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class VodCategory {
    private String id;
    private String name;
    private String urlCatImageL;
    private String urlCatImageM;
    /**
     * Null until setArrayVods runs. getArrayVods returns this same list reference, so edits made
     * through it change the category's contents.
     */
    private ArrayList<VodItem2> arrayVods;

    public ArrayList<VodItem2> getArrayVods() {
        return arrayVods;
    }

    public void setArrayVods(ArrayList<VodItem2> arrayVods) {
        this.arrayVods = arrayVods;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrlCatImageL() {
        return urlCatImageL;
    }

    public void setUrlCatImageL(String urlCatImageL) {
        this.urlCatImageL = urlCatImageL;
    }

    public String getUrlCatImageM() {
        return urlCatImageM;
    }

    public void setUrlCatImageM(String urlCatImageM) {
        this.urlCatImageM = urlCatImageM;
    }
}

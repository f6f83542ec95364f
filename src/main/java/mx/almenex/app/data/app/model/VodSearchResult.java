/*
 * Holds the result of a VOD search: a list of VodCatalogItem entries and an int countLetters, with
 * plain getters and setters.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class VodSearchResult {

    /**
     * Null until setArrayVods runs; the getter hands back this same list, not a copy.
     */
    private ArrayList<VodCatalogItem> arrayVods;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int countLetters;

    public ArrayList<VodCatalogItem> getArrayVods() {
        return arrayVods;
    }

    public void setArrayVods(ArrayList<VodCatalogItem> arrayVods) {
        this.arrayVods = arrayVods;
    }

    public int getCountLetters() {
        return countLetters;
    }

    public void setCountLetters(int countLetters) {
        this.countLetters = countLetters;
    }
}

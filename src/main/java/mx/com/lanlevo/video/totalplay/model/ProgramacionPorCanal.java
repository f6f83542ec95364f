/*
 * Holds a list of InfoProgramVOProrg entries together with a string index and a boolean flag, each
 * read and written through plain accessors; nothing here checks the fields or links them to each
 * other.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class ProgramacionPorCanal {
    /**
     * Kept as a String rather than a number, so a caller that uses it as a list position must
     * parse it first; it starts null.
     */
    private String actualIndex;

    /**
     * Stays null until setArrayPrograms is called; the getter returns this same list object.
     */
    private ArrayList<InfoProgramVOProrg> arrayPrograms;
    private boolean haveCtvService;

    public ProgramacionPorCanal() {
    }

    public String getActualIndex() {
        return actualIndex;
    }

    public ArrayList<InfoProgramVOProrg> getArrayPrograms() {
        return arrayPrograms;
    }

    public boolean getHaveCtvService() {
        return haveCtvService;
    }

    public void setActualIndex(String actualIndex) {
        this.actualIndex = actualIndex;
    }

    public void setArrayPrograms(ArrayList<InfoProgramVOProrg> arrayPrograms) {
        this.arrayPrograms = arrayPrograms;
    }

    public void setHaveCtvService(boolean haveCtvService) {
        this.haveCtvService = haveCtvService;
    }
}

/*
 * Groups a list of Program entries with an index string and a service flag. The index is not
 * checked against the list.
 */
package mx.almenex.app.data.app.model;

import java.util.ArrayList;

public class ProgramPage {
    /**
     * Primitive boolean, so it reads false until setHaveCtvService(true) is called.
     */
    private boolean haveCtvService;
    private String actualIndex;
    private ArrayList<Program> arrayPrograms;

    public String getActualIndex() {
        return actualIndex;
    }

    public void setActualIndex(String actualIndex) {
        this.actualIndex = actualIndex;
    }

    /**
     * Returns the stored list reference itself, or null before setArrayPrograms has run.
     */
    public ArrayList<Program> getArrayPrograms() {
        return arrayPrograms;
    }

    public void setArrayPrograms(ArrayList<Program> arrayPrograms) {
        this.arrayPrograms = arrayPrograms;
    }

    public boolean getHaveCtvService() {
        return haveCtvService;
    }

    public void setHaveCtvService(boolean haveCtvService) {
        this.haveCtvService = haveCtvService;
    }
}

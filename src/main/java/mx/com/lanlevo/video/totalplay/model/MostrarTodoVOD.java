/*
 * Carries a list of VodVODTodos entries together with an int countLetters. countLetters is
 * primitive, so it reads 0 if never set, while the list stays null.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class MostrarTodoVOD {
    private ArrayList<VodVODTodos> arrayVods;
    private int countLetters;

    public ArrayList<VodVODTodos> getArrayVods() {
        return arrayVods;
    }


    public int getCountLetters() {
        return countLetters;
    }

    public void setArrayVods(ArrayList<VodVODTodos> arrayVods) {
        this.arrayVods = arrayVods;
    }

    public void setCountLetters(int countLetters) {
        this.countLetters = countLetters;
    }
}

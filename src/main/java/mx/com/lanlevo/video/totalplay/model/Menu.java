/*
 * Wraps one ArrayList of MenuVO entries. The getter returns the same list that was set, or null
 * before that.
 */
package mx.com.lanlevo.video.totalplay.model;

import java.util.ArrayList;

public class Menu {
    private ArrayList<MenuVO> arrayMenu;

    public ArrayList<MenuVO> getArrayMenu() {
        return arrayMenu;
    }

    public void setArrayMenu(ArrayList<MenuVO> arrayMenu) {
        this.arrayMenu = arrayMenu;
    }
}

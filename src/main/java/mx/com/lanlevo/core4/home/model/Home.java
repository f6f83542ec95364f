/*
 * Root container whose menu field holds the MenuSection groups; it is null until set.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.ArrayList;

public class Home {
    public ArrayList<MenuSection> menu;
}

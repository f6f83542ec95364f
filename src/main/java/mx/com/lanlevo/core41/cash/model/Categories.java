/*
 * Holds a plain list of strings, with no Gson annotations.
 */
package mx.com.lanlevo.core41.cash.model;

import java.util.ArrayList;

public class Categories {
    public ArrayList<String> category;
}

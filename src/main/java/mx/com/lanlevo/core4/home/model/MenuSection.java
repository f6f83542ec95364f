/*
 * A titled list of ContentDetail items; with no Gson annotations, JSON keys must match the field
 * names.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.ArrayList;

public class MenuSection {
    public String title;
    public ArrayList<ContentDetail> items;
}

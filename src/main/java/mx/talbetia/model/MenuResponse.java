/*
 * Wraps a list of MenuSection entries held in the menu field.
 */
package mx.talbetia.model;

import java.util.ArrayList;

public class MenuResponse {

    public ArrayList<MenuSection> menu;
}

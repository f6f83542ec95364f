/*
 * Plain holder pairing a section title with its list of promo banner items.
 */
package mx.talbetia.model;

import java.util.List;

public class MenuSection {
    public String title;
    public List<PromoBanner> items;
}

package mx.com.lanlevo.core41.cash.model;

/**
 * One page of the revolving credit welcome: its subtitle, description and icon URL.
 */
public class ZalviFenDetail {
    public String subtitle;
    public String description;
    public String icon;
}

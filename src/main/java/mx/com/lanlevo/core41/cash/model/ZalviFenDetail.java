package mx.com.lanlevo.core41.cash.model;

/**
 * One page of the revolving credit welcome: its subtitle, description and icon URL.
 */
public class ZalviFenDetail {
    public String subtitle;
    public String description;
    public String icon;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

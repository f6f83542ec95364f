/*
 * Plain holder for one home element: Gson fills the private fields, and the getters and setters
 * read and replace them without copying. A caller that changes the returned images map therefore
 * changes this element's map. Every field is Expose-annotated, so a Gson that requires Expose
 * still reads all seven.
 */
package mx.com.lanlevo.core4.home.model;

import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Home element whose fields map from the JSON keys named in SerializedName, not from the Java names.
 */
public class Element {

    /**
     * welId is a primitive long, so a missing key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("welId")
    private long welId;
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * The keys are whatever the JSON supplies, and the field stays null when the images key is
     * absent.
     */
    @Expose
    @SerializedName("images")
    private Map<String, Image> images;
    @Expose
    @SerializedName("properties")
    private Properties properties;

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, Image> getImages() {
        return images;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public long getWelId() {
        return welId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(Map<String, Image> images) {
        this.images = images;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWelId(long welId) {
        this.welId = welId;
    }
}

/*
 * Gson model holding two Image records and turning each into a URI string: the on icon becomes a
 * remote media URL built from its category, misId and ext, and the off icon an Android
 * raw-resource URI built from its misId alone.
 */
package mx.com.lanlevo.core4.soundbox.model;

import mx.com.lanlevo.core4.home.model.Image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Images {

    @SerializedName(value = "ICON")
    public Image imageIcon;

    @SerializedName(value = "ICON_OFF")
    @Expose
    public Image imageIconOff;

//     ------------------------------   GET IMAGE URL HELPER    ------------------------------------------------------

    private String getUrlOn(Image image) {
        return String.format("https://media.example/IMGS/%s/ICON/%s-2c.%s", image.category, image.misId, image.ext);
    }

    private String getUrlOff(Image image) {
        return "android.resource://app.example/raw/c" +  image.misId;
    }

    /**
     * Both getters return null when misId is zero or negative; for example, misId 0 gives null,
     * while misId 7 gives a URI ending in c7.
     */
    public String getIconOffUrl() {
        if (imageIconOff.misId > 0) {
            return getUrlOff(imageIconOff);
        } else {
            return null;
        }
    }

    public String getIconUrl() {
        if (imageIcon.misId > 0) {
            return getUrlOn(imageIcon);
        } else {
            return null;
        }
    }

}

/*
 * Holds two Gson-mapped images and turns each into a URL string when its misId is positive,
 * otherwise null; the image itself must be non-null.
 */
package mx.velraria.setup.net;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.talbetia.model.Image2;

public class DeviceImages {

    @SerializedName("ICON_OFF")
    @Expose
    public Image2 imageIconOff;

    @SerializedName("ICON")
    public Image2 imageIcon;

    public String getIconUrl() {
        if (imageIcon.misId>0) {
            return getUrlOn(imageIcon);
        }
        return null;
    }
    public String getIconOffUrl() {
        if (imageIconOff.misId>0) {
            return getUrlOff(imageIconOff);
        }
        return null;
    }

    private String getUrlOn(Image2 img) {
        // Joins a decoded prefix, the category, the misId and the extension; getUrlOff uses the
        // misId alone.
        return StringVault.decryptSafe("99225") +img.category+ StringVault.decryptSafe("99226") +img.misId+ StringVault.decryptSafe("99227") +img.ext;
    }

    private String getUrlOff(Image2 img) {
        return StringVault.decryptSafe("99224") +img.misId;
    }

}

/*
 * Holds a device's ICON_OFF image as read by Gson, and builds that icon's URL by appending the
 * image's misId to a prefix from StringVault.
 */
package mx.vellarel.le27fa135.d1e8ad23a.wifi;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.talbetia.model.Image2;

public class DeviceImages {
    @Expose
    @SerializedName("ICON_OFF")
    public Image2 imageIconOff;

    public String getIconOffUrl() {
        // Only a positive misId yields a URL; zero or negative returns null, and a null
        // imageIconOff throws before the check.
        if (imageIconOff.misId > 0) {
            return getUrlOff(imageIconOff);
        }
        return null;
    }

    public final String getUrlOff(Image2 imageIconOff) {
        return StringVault.getString("99223") + imageIconOff.misId;
    }
}

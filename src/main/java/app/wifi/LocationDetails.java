package app.wifi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.com.lanlevo.core4.home.model.Image;

/**
 * The images of a device location: the ICON_OFF icon that the location list shows.
 */
public class LocationDetails {
    @Expose
    @SerializedName("ICON_OFF")
    public Image image;

    public LocationDetails() {
    }
}

package mx.talrolor.core.onboarding.wifi.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Holds the latitude and longitude of a map marker, with an optional title and snippet.
 */
public class ClusterMarker implements ClusterItem {
    @Expose
    @SerializedName("latitude")
    private double latitude = 0;
    @Expose
    @SerializedName("longitude")
    private double longitude = 0;
    private String mTitle;
    private String mSnippet;
    @Expose
    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }

    /**
     * Title and snippet stay null with this constructor until a setter fills them.
     */
    public ClusterMarker(double lat, double lon) {
        latitude = lat;
        longitude = lon;
        mTitle = null;
        mSnippet = null;
    }

    /**
     * @param lat     latitude of the marker
     * @param lon     longitude of the marker
     * @param title   title of the marker
     * @param snippet snippet of the marker
     */
    public ClusterMarker(double lat, double lon, String title, String snippet) {
        latitude = lat;
        longitude = lon;
        mTitle = title;
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built from the stored coordinates on every call.
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    @Nullable
    @Override
    public Float getZIndex() {
        // Every marker reports the same z-index 0, so none is ordered above another by it.
        return 0.0f;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }
}

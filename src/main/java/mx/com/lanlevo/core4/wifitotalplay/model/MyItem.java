/*
 * Map point for the maps clustering library: fixed coordinates, an optional title and snippet, and
 * an int type. Clustering code reads position, title and snippet through the ClusterItem methods.
 * Latitude, longitude and type carry Gson keys so points can be read from JSON. Title and snippet
 * come from the four-argument constructor or the setters.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyItem implements ClusterItem {
    @Expose
    @SerializedName(value = "latitude")
    private double latitude;
    @Expose
    @SerializedName(value = "longitude")
    private double longitude;
    private String mTitle;
    private String mSnippet;
    @Expose
    @SerializedName(value = "type")
    private int type;

    public MyItem(double lat, double lng) {
        latitude = lat;
        longitude = lng;
        mTitle = null;
        mSnippet = null;
    }

    public MyItem(double lat, double lng, String title, String snippet) {
        latitude = lat;
        longitude = lng;
        mTitle = title;
        mSnippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built from the stored coordinates on each call.
        return new LatLng(latitude, longitude);
    }

    public int getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    /** No drawing order of its own: the map's default for cluster items. */
    @Override
    public Float getZIndex() {
        return null;
    }
}

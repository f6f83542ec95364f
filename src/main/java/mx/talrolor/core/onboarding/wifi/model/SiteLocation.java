/*
 * Gson model of one site: its coordinates, id, name and category, read through getters only. The
 * fields carry SerializedName but no Expose, so they are mapped under their JSON keys by a Gson
 * instance that does not filter on Expose.
 */
package mx.talrolor.core.onboarding.wifi.model;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class SiteLocation {

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("siteId")
    private String siteId;
    @SerializedName("siteName")
    private String siteName;
    @SerializedName("category")
    private String category;
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getCategory() {
        return category;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Builds a text form by alternating StringVault pieces with each field value, closing
        // every value with a single quote, in the order latitude, siteId, siteName, category,
        // longitude.
        return StringVault.decryptSafe("99631") + latitude + "'" + StringVault.decryptSafe("99632") + siteId + "'" + StringVault.decryptSafe("99633") + siteName + "'" + StringVault.decryptSafe("99634") + category + "'" + StringVault.decryptSafe("99635") + longitude + "'" + StringVault.decryptSafe("99636");
    }
}

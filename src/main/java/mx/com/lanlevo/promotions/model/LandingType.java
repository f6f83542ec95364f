/*
 * Lists the promo link actions; the JSON value S maps to URL_WITH_SERVICE.
 */
package mx.com.lanlevo.promotions.model;

import com.google.gson.annotations.SerializedName;

public enum LandingType {
    @SerializedName("APP_SECTION")
    APP_SECTION,
    @SerializedName("URL")
    URL,
    @SerializedName("S")
    URL_WITH_SERVICE;
}

/*
 * Gson model of the customer nested in a session: id, creation time and subscriber id as strings,
 * plus country and identity-provider objects mapped to CountryInfo and IdpInfo.
 */
package mx.vellarel.le27fa135.tracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Customer object inside a session.
 */
public class Customer2 {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    @Expose
    @SerializedName("subscriberId")
    public String subscriberId;

    @Expose
    @SerializedName("country")
    public CountryInfo country;

    @Expose
    @SerializedName("idp")
    public IdpInfo idp;
}

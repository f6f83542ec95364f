/*
 * Gson model of a customer's country, held as a code plus a description under the JSON names
 * given.
 */
package mx.vellarel.le27fa135.tracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Country info inside customer object.
 */
public class CountryInfo {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;
}

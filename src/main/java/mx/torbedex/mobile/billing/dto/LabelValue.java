/*
 * Holds a label and value pair read by Gson from JSON. toString places each value between vault
 * strings and follows it with a single quote.
 */
package mx.torbedex.mobile.billing.dto;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class LabelValue {
    @SerializedName("label")
    public String label;
    @SerializedName("value")
    public String value;

    @Override
    public String toString() {
        return StringVault.getString("94244") + label + '\'' +
               StringVault.getString("94245") + value + '\'' +
               StringVault.getString("94246");
    }
}

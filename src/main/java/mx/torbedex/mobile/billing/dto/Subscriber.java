/*
 * Holds subscriber details that Gson reads from the suscriptorVO key of an AccountResponse. Every
 * field, susBalance included, stays a string, so no number parsing happens here.
 */
package mx.torbedex.mobile.billing.dto;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class Subscriber {

    @SerializedName("susBalance")
    public String susBalance;
    @SerializedName("susContract")
    public String susContract;
    @SerializedName("susMdnHome")
    public String susMdnHome;
    @SerializedName("susName")
    public String susName;

    @Override
    public String toString() {
        // Prints fields in a different order from their declaration: susName, susMdnHome,
        // susBalance, then susContract.
        return StringVault.getString("94269") + susName + '\'' +
               StringVault.getString("94270") + susMdnHome + '\'' +
               StringVault.getString("94271") + susBalance + '\'' +
               StringVault.getString("94272") + susContract + '\'' +
               StringVault.getString("94273");
    }
}

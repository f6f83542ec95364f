/*
 * Gson model of a customer: id, subscriberId and createdAt stay plain strings, with no date
 * parsing, while country and idp nest a Country and an Idp. GetTokenResponse carries one.
 */
package mx.com.lanlevo.foxtracking.anypoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @Expose
    @SerializedName("country")
    public Country country;
    @Expose
    @SerializedName("createdAt")
    public String createdAt;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("idp")
    public Idp idp;
    @Expose
    @SerializedName("subscriberId")
    public String subscriberId;
}

/*
 * Gson model of a gift-info reply: an account and an alias, plus four long values for dates and
 * ids, each filled from the JSON key of the same name.
 */
package mx.com.lanlevo.core41.upsell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetGiftInfoResponse {

    @Expose
    @SerializedName("account")
    public String account;

    @Expose
    @SerializedName("registryDate")
    public long registryDate;

    @Expose
    @SerializedName("sgiId")
    public long sgiId;

    @Expose
    @SerializedName("eventDate")
    public long eventDate;

    @Expose
    @SerializedName("cgiAlias")
    public String cgiAlias;

    @Expose
    @SerializedName("cgiId")
    public long cgiId;

}

/*
 * Purchase reply: a result description plus a list of ResponseBRM entries, and the list starts
 * empty so it is not null when the key is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseResponse {

    @Expose
    @SerializedName("resultDescription")
    public String resultDescription;

    @Expose
    @SerializedName("responseBRM")
    public List<ResponseBRM> responseBRM = new ArrayList<>();
}

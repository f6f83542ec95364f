/*
 * One backend result entry in PurchaseResponse, with a message plus the poid and referenceId keys
 * that PurchaseRequest also sends.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBRM {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("poid")
    public String poid;

    @Expose
    @SerializedName("referenceId")
    public String referenceId;
}

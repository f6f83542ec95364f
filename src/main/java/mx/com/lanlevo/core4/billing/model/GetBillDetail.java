/*
 * Gson model for a bill detail response keyed by session, carrying the balance, pay date, two text
 * fields and the list of bills.
 */
package mx.com.lanlevo.core4.billing.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetBillDetail {

    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("balance")
    @Expose
    public String balance;
    /**
     * The JSON key is spelled "bundelName"; the annotation must keep that exact spelling or the
     * field will stay null.
     */
    @SerializedName("bundelName")
    @Expose
    public String bundelName;
    @SerializedName("payDate")
    @Expose
    public String payDate;
    @SerializedName("text1")
    @Expose
    public String text1;
    @SerializedName("text2")
    @Expose
    public String text2;
    @SerializedName("bills")
    @Expose
    public List<BillsList> billsLists;


}

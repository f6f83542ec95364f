/*
 * Gson mapping of a bundle's billing data: balance, pay date, two text fields, a token and the
 * bills array parsed into Invoice objects. Every value except the list stays a raw string, and the
 * JSON key bundelName is matched exactly as spelled.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleBills {
    @SerializedName("balance")
    @Expose
    public String balance;
    @SerializedName("bills")
    @Expose
    public List<Invoice> billsLists;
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
    @SerializedName("token")
    @Expose
    public String token;
}

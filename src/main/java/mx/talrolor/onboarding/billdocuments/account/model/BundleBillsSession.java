/*
 * Same shape as BundleBills except that a session string takes the place of the token. Gson fills
 * each field from the key named in its @SerializedName, and any key missing from the JSON leaves
 * its field null.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleBillsSession {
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
    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("text1")
    @Expose
    public String text1;
    @SerializedName("text2")
    @Expose
    public String text2;
}

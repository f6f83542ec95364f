/*
 * Describes one document as listed by the service, plus three unannotated fields that
 * DocumentAdapter reads.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentAvailability {
    @SerializedName("alias")
    @Expose
    public String alias;
    @SerializedName("available")
    @Expose
    public boolean available;
    @SerializedName("period")
    @Expose
    public String period;
    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("docs")
    @Expose
    public String docs;

    public String startPeriod;
    public String endPeriod;

    /**
     * DocumentAdapter compares this with a StringVault value to decide whether to show the type
     * label.
     */
    public String url;

}

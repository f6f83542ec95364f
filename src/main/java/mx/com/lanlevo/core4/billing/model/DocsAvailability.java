/*
 * Gson model for one document availability record, describing whether a document of a given type,
 * alias and period can be fetched.
 */
package mx.com.lanlevo.core4.billing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocsAvailability {

    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("alias")
    @Expose
    public String alias;
    @SerializedName("available")
    @Expose
    public boolean available;
    @SerializedName("period")
    @Expose
    public String period;
    /**
     * These three fields have no annotations, so Gson matches them by field name, or skips them
     * entirely when it only reads exposed fields.
     */
    public String startPeriod;
    public String endPeriod;
    public String url;

}

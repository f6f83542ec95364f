/*
 * Gson mapping of the services included in a bundle, grouped by category into lists of strings for
 * ip, tv, telephony, streaming and adds.
 */
package mx.talrolor.onboarding.billdocuments.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceList {
    /**
     * The explicit null is the same as Java's default; any key missing from the JSON leaves its
     * list null, so readers must check before iterating.
     */
    @SerializedName("ip")
    @Expose
    public List<String> ip = null;
    @SerializedName("tv")
    @Expose
    public List<String> tv;
    @SerializedName("telephony")
    @Expose
    public List<String> telephony;
    @SerializedName("streaming")
    @Expose
    public List<String> streaming;
    @SerializedName("adds")
    @Expose
    public List<String> adds;
}

/*
 * Gson model listing the entries of a bundle, one string list per service group. A group missing
 * from the JSON leaves its list null.
 */
package mx.com.lanlevo.core4.billing.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class bundleDetail {

    @SerializedName("tv")
    @Expose
    public List<String> tv;
    @SerializedName("streaming")
    @Expose
    public List<String> streaming;
    /**
     * The explicit null matches the default, so ip behaves like the other lists.
     */
    @SerializedName("ip")
    @Expose
    public List<String> ip = null;
    @SerializedName("telephony")
    @Expose
    public List<String> telephony;
    @SerializedName("adds")
    @Expose
    public List<String> adds;



}

/*
 * Response wrapper that Gson fills from JSON: a data object holding license text and a meta object
 * holding the status.
 */
package mx.com.lanlevo.core4.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoomSDKServiceResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    @Expose
    @SerializedName("meta")
    public Meta meta;

    public ZoomSDKServiceResponse() {
    }

}

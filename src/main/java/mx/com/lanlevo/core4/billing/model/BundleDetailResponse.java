/*
 * Gson model for a bundle detail response: the session, the bundle name, and a nested bundleDetail
 * object holding the per-service lists.
 */
package mx.com.lanlevo.core4.billing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BundleDetailResponse {

    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("bundleName")
    @Expose
    public String bundleName;
    @SerializedName("bundleDetail")
    @Expose
    public bundleDetail bundledetail;
}

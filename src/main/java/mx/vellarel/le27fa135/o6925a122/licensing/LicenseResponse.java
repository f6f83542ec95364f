/*
 * Top-level license reply with data, meta and success; success is boxed, so a missing key leaves
 * it null.
 */
package mx.vellarel.le27fa135.o6925a122.licensing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseResponse {

    @Expose
    @SerializedName("data")
    public LicenseData data;

    @Expose
    @SerializedName("meta")
    public ResponseMeta meta;

    @Expose
    @SerializedName("success")
    public Boolean success;

}

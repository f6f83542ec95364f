/*
 * Top-level Gson envelope. The capitalized JSON key "ResponseVO" maps to responseVO, which carries
 * the billing payload.
 */
package mx.com.lanlevo.billing.model;

import com.google.gson.annotations.SerializedName;

public class BillingResponse {
    @SerializedName("ResponseVO")
    public ResponseVO responseVO;

    @Override
    public String toString() {
        return
                "BillingResponse{" +
                        "responseVO = '" + responseVO + '\'' +
                        "}";
    }
}

/*
 * Wraps a ResponseVO under the JSON key ResponseVO for JSON parsing only; it has no parcel
 * support.
 */
package mx.com.lanlevo.promotions.model;

import com.google.gson.annotations.SerializedName;

public class Response623 {

    @SerializedName("ResponseVO")
    public ResponseVO responseVO;

    @Override
    public String toString() {
        return
            "Response623{" +
            "responseVO = '" + responseVO + '\'' +
            "}";
        }
}

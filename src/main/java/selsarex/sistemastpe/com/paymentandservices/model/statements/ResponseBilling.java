/*
 * Top-level object Gson fills from a billing reply, whose single ResponseVO key holds the payload;
 * implementing ResponseBase makes it usable wherever that type is expected.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import app.model.ResponseBase;

import com.google.gson.annotations.SerializedName;

public class ResponseBilling implements ResponseBase {

    @SerializedName("ResponseVO")
    public ResponseVO responseVO;

    @Override
    public String toString() {
        return
                "ResponseBilling{" +
                        "responseVO = '" + responseVO + '\'' +
                        "}";
    }
}

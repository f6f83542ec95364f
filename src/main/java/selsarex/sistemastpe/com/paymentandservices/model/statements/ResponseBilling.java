package selsarex.sistemastpe.com.paymentandservices.model.statements;

import response.ResponseBase;

import json.JsonField;

/**
 * Top-level billing response. The payload sits under the capitalized key "ResponseVO".
 */
public class ResponseBilling implements ResponseBase {

    @JsonField("ResponseVO")
    public ResponseVO responseVO;

    @Override
    public String toString() {
        return
                "ResponseBilling{" +
                        "responseVO = '" + responseVO + '\'' +
                        "}";
    }
}

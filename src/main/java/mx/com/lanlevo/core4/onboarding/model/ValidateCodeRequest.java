package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import json.Expose;
import json.JsonField;

/**
 * The code is kept as a String, so leading zeros are preserved.
 */
public class ValidateCodeRequest extends TotalPlayBaseRequest {

    @Expose
    @JsonField("code")
    public String code;

    public ValidateCodeRequest() {
    }
}

/*
 * Request body that sends a single code string, along with any fields inherited from the base
 * request type.
 */
package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateCodeRequest extends TotalPlayBaseRequest {

    @Expose
    @SerializedName("code")
    public String code;

    public ValidateCodeRequest() {
    }
}

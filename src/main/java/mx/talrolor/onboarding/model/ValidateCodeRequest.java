package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.model.BaseRequest;

/**
 * Request body that adds a code value, under the key code, to BaseRequest's fields.
 */
public class ValidateCodeRequest extends BaseRequest {

    @SerializedName("code")
    @Expose
    public String code;

}

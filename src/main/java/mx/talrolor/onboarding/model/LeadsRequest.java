/*
 * Gson request body that adds a phone value, under the key phone, to BaseRequest's fields.
 */
package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.model.BaseRequest;

public class LeadsRequest extends BaseRequest {

    @SerializedName("phone")
    @Expose
    public String phone;

}

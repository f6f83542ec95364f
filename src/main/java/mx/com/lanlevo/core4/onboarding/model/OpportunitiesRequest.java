/*
 * Request body that sends a phone number, serialized together with any fields inherited from the
 * base request type.
 */
package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpportunitiesRequest extends TotalPlayBaseRequest {

    @Expose
    @SerializedName("phone")
    public String phone;

    public OpportunitiesRequest(){
    }

}

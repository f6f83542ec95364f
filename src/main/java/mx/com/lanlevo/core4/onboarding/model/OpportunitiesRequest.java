package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import json.Expose;
import json.JsonField;

/**
 * Extends TotalPlayBaseRequest with a "phone" key.
 */
public class OpportunitiesRequest extends TotalPlayBaseRequest {

    @Expose
    @JsonField("phone")
    public String phone;

    public OpportunitiesRequest(){
    }

}

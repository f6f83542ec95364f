package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import json.Expose;
import json.JsonField;

/**
 * "subtype" and "subType" are separate JSON keys that differ only in case. Each field fills its
 * own key.
 */
public class ScheduleRequest extends TotalPlayBaseRequest {

    @Expose
    @JsonField("type")
    public String type;

    @Expose
    @JsonField("subtype")
    public String subtype;

    @Expose
    @JsonField("subType")
    public String subType;

    public ScheduleRequest(){
    }

}

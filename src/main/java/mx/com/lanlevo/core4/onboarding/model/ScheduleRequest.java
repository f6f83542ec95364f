/*
 * Request body with a type and a subtype, plus any fields inherited from the base request type.
 */
package mx.com.lanlevo.core4.onboarding.model;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleRequest extends TotalPlayBaseRequest {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("subtype")
    public String subtype;

    /**
     * This key differs from subtype only in letter case, so the two are separate JSON keys; Gson
     * omits whichever one is null by default.
     */
    @Expose
    @SerializedName("subType")
    public String subType;

    public ScheduleRequest(){
    }

}

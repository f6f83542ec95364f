package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.model.BaseRequest;

/**
 * Request body that adds type values to BaseRequest's fields.
 */
public class ScheduleType extends BaseRequest {

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * subType and subtype are separate JSON keys, because Gson matches keys case-sensitively. Each
     * one fills its own field.
     */
    @SerializedName("subType")
    @Expose
    public String subType;

    @SerializedName("subtype")
    @Expose
    public String subtype;

}

package mx.talrolor.onboarding.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response shape read by Gson: a Meta status under meta and a LicenseData payload under data.
 */
public class ResponseEnvelope {

    @SerializedName("meta")
    @Expose
    public Meta meta;

    @SerializedName("data")
    @Expose
    public LicenseData data;

}

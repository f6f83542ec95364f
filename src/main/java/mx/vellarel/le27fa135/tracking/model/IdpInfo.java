package mx.vellarel.le27fa135.tracking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Identity provider info (IdP) inside customer profile.
 */
public class IdpInfo {

    @Expose @SerializedName("code")
    public String code;

    @Expose @SerializedName("description")
    public String description;
}

package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.SerializedName;

/**
 * Referral states that Gson reads by their JSON names; the string PENDING2 maps to PENDING_2.
 */
public enum Status {
    @SerializedName("SUCCESS")
    SUCCESS,
    @SerializedName("PENDING")
    PENDING,
    @SerializedName("PENDING2")
    PENDING_2,
    @SerializedName("CANCELED")
    CANCELED
}

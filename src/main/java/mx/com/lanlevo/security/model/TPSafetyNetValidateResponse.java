/*
 * Gson model for a validation reply; "valid" is read as a String, not a boolean.
 */
package mx.com.lanlevo.security.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TPSafetyNetValidateResponse {
    @Expose
    @SerializedName("valid")
    public String valid;
}

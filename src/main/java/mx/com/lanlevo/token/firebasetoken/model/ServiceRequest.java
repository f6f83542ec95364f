/*
 * Outer request body for token registration: the encoded device record in container and the
 * equalToken beside it.
 */
package mx.com.lanlevo.token.firebasetoken.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceRequest {
    @Expose
    @SerializedName("container")
    public String container;
    @Expose
    @SerializedName("equalToken")
    public String equalToken;
}

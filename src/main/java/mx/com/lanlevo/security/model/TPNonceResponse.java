/*
 * Gson model that carries a single nonce string read from the "nonce" key.
 */
package mx.com.lanlevo.security.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TPNonceResponse {
    @Expose
    @SerializedName("nonce")
    public String nonce;
}

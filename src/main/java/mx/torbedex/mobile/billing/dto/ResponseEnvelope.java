/*
 * Outer JSON object whose ResponseVO key holds the AccountResponse. toString embeds that
 * response's own toString between two vault strings.
 */
package mx.torbedex.mobile.billing.dto;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {
    @SerializedName("ResponseVO")
    public AccountResponse responseVO;

    @Override
    public String toString() {
        return StringVault.getString("94253") + responseVO + '\'' +
               StringVault.getString("94254");
    }
}

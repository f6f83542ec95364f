/*
 * Gson-mapped envelope of two strings that FcmTokenService serializes and sends as the request
 * body.
 */
package mx.lormeza.core.mobile.messaging.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"all", "unused", "WeakerAccess"})
public class EncryptedPayload {

    @Expose
    @SerializedName("container")
    public String container;

    @Expose
    @SerializedName("equalToken")
    public String equalToken;
}

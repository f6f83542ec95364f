/*
 * Gson model for a reply with an int status, a message, and a list of PortabilityItem entries read
 * from the key portability.
 */
package mx.com.lanlevo.core4.portabilidad.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Response690 {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @SerializedName("portability")
    public List<PortabilityItem> portability;
}

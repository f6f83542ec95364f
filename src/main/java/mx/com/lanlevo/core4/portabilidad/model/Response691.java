/*
 * Gson model for a reply with an int status, a message, and a single folio string.
 */
package mx.com.lanlevo.core4.portabilidad.model;

import com.google.gson.annotations.SerializedName;

public class Response691 {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @SerializedName("folio")
    public String folio;
}

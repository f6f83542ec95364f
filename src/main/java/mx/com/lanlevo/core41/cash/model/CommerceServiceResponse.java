/*
 * Envelope with a mensaje string and a CommerceRespuesta under the JSON key respuesta.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommerceServiceResponse {
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
    @Expose
    @SerializedName(value = "respuesta")
    public CommerceRespuesta respuesta;
}

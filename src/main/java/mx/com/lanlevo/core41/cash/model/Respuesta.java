/*
 * Holds the mensaje and folioCliente strings nested as respuesta in CreateClientServiceResponse.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Respuesta {
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
    @Expose
    @SerializedName(value = "folioCliente")
    public String folioCliente;
}

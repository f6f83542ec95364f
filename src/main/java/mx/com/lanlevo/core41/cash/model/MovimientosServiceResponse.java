/*
 * Envelope with a ResultadoMovimientos under resultado, plus the reply's mensaje and folio
 * strings.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovimientosServiceResponse {
    @Expose
    @SerializedName(value = "resultado")
    public ResultadoMovimientos resultado;
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
    @Expose
    @SerializedName(value = "folio")
    public String folio;
}

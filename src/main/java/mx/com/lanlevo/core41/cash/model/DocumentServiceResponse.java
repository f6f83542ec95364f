/*
 * Envelope with an AccountDocument under resultado, plus folio and mensaje strings read from the
 * JSON keys of the same names.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentServiceResponse {
    @Expose
    @SerializedName(value = "resultado")
    public AccountDocument resultado;
    @Expose
    @SerializedName(value = "folio")
    public String folio;
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
}

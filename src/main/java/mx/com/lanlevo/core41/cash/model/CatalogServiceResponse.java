/*
 * Envelope for a catalog reply: codigo, folio and mensaje strings around a Resultado that carries
 * the location and occupation data.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogServiceResponse {
    @Expose
    @SerializedName(value = "codigo")
    public String codigo;
    @Expose
    @SerializedName(value = "folio")
    public String folio;
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
    @Expose
    @SerializedName(value = "resultado")
    public Resultado resultado;
}

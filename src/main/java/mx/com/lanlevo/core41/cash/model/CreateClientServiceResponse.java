/*
 * Envelope whose respuesta holds a Respuesta with mensaje and folioCliente, next to a top-level
 * folio and two request-state fields outside the JSON.
 */
package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClientServiceResponse {
    @Expose
    @SerializedName(value = "respuesta")
    public Respuesta respuesta;
    /**
     * folio carries no SerializedName, unlike respuesta.
     */
    @Expose
    public String folio;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

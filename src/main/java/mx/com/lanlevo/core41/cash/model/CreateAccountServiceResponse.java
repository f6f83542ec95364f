/*
 * Envelope with a CreateAccountResultado, a mensaje and a folio, plus a loading status and a
 * VolleyError that have no JSON key of their own.
 */
package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAccountServiceResponse {
    @Expose
    @SerializedName(value = "resultado")
    public CreateAccountResultado resultado;
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
    @Expose
    @SerializedName(value = "folio")
    public String folio;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

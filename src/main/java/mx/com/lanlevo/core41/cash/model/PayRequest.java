/*
 * Request body of three strings, qr, idAfiliado and propina, which Gson writes under those JSON
 * keys.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayRequest {
    @Expose
    @SerializedName(value = "qr")
    public String qr;
    @Expose
    @SerializedName(value = "idAfiliado")
    public String idAfiliado;
    @Expose
    @SerializedName(value = "propina")
    public String propina;
}

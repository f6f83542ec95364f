/*
 * Quote reply holding the Quote itself, message texts and a tip value.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteResponse {

    @SerializedName("cotizacion")
    public Quote cotizacion;

    @SerializedName("mensaje")
    public String mensaje;

    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("propinaValor")
    public float propinaValor;

    /**
     * Stays true unless the JSON sets it, because Gson keeps the initializer when it builds the
     * object through the implicit no-arg constructor.
     */
    @Expose
    @SerializedName("isPropinaMonto")
    public boolean isPropinaMonto = true;
}

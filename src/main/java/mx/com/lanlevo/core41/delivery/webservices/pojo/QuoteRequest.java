/*
 * Request for a quote, where tipo and tipoEntrega default to 1 and subtipo defaults to 100, and
 * these values are sent unless a caller changes them.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuoteRequest {

    @SerializedName("fechaHoraProgramada")
    public String fechaHoraProgramada;

    @SerializedName("folioPedido")
    public String folioPedido;

    @SerializedName("tipo")
    public int tipo = 1;

    /**
     * Starts empty, and callers add DireccionesItem entries before sending.
     */
    @SerializedName("direcciones")
    public List<DireccionesItem> direcciones = new ArrayList<>();

    @SerializedName("tipoEntrega")
    public int tipoEntrega = 1;

    @SerializedName("subtipo")
    public int subtipo = 100;
}

/*
 * One line of a quote, with numeric amounts (Quote keeps its totals as strings), an order number
 * and address fields.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class QuoteDetail {

    @SerializedName("nombre")
    public String nombre;

    @SerializedName("subTotal")
    public double subTotal;

    @SerializedName("iva")
    public double iva;

    /**
     * This key must match the JSON key exactly, accent included.
     */
    @SerializedName("dirección")
    public String direccion;

    @SerializedName("accionDescripcion")
    public String accionDescripcion;

    @SerializedName("orden")
    public int orden;

    @SerializedName("total")
    public double total;

    @SerializedName("tiempoEstimado")
    public String tiempoEstimado;

    @SerializedName("distanciaEstimada")
    public String distanciaEstimada;

    @SerializedName("idDireccion")
    public int idDireccion;

    @SerializedName("notas")
    public String notas;

    @SerializedName("descuento")
    public double descuento;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a string, a Double for a
     * number, a map for an object, or null.
     */
    @SerializedName("numeroTelefono")
    public Object numeroTelefono;
}

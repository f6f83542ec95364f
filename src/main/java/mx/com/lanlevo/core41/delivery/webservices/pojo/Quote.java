/*
 * A delivery quote in which money, distance, time and date values all arrive as strings, with a
 * tip flag and line items in detalleCotizacion shaped by QuoteDetail.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Quote {

    @SerializedName("tipoMoneda")
    public String tipoMoneda;

    @SerializedName("distanciaEstimada")
    public String distanciaEstimada;

    @SerializedName("idCotizacion")
    public String idCotizacion;

    @SerializedName("subTotal")
    public String subTotal;

    @SerializedName("iva")
    public String iva;

    @SerializedName("descuento")
    public String descuento;

    @SerializedName("fechaExpiracion")
    public String fechaExpiracion;

    /**
     * The Java name partnerNote maps to the JSON key "notaPartner".
     */
    @SerializedName("notaPartner")
    public String partnerNote;

    @SerializedName("total")
    public String total;

    @SerializedName("fechaEstimadaFinal")
    public String fechaEstimadaFinal;

    @SerializedName("tiempoEstimado")
    public String tiempoEstimado;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("isPropina")
    public boolean isPropina;

    @SerializedName("detalleCotizacion")
    public List <QuoteDetail> detalleCotizacion;

}

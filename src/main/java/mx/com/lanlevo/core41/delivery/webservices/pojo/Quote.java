package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.List;

import zf.c_2;

/**
 * Money, dates and times are kept as strings, unlike the doubles in QuoteDetail. The key
 * "notaPartner" differs from the field name partnerNote.
 */
public class Quote {

    @c_2("tipoMoneda")
    public String tipoMoneda;

    @c_2("distanciaEstimada")
    public String distanciaEstimada;

    @c_2("idCotizacion")
    public String idCotizacion;

    @c_2("subTotal")
    public String subTotal;

    @c_2("iva")
    public String iva;

    @c_2("descuento")
    public String descuento;

    @c_2("fechaExpiracion")
    public String fechaExpiracion;

    @c_2("notaPartner")
    public String partnerNote;

    @c_2("total")
    public String total;

    @c_2("fechaEstimadaFinal")
    public String fechaEstimadaFinal;

    @c_2("tiempoEstimado")
    public String tiempoEstimado;

    @c_2("isPropina")
    public boolean isPropina;

    @c_2("detalleCotizacion")
    public List <QuoteDetail> detalleCotizacion;

}

package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

/**
 * isPropinaMonto defaults to true and propinaValor to 0.
 */
public class QuoteResponse {

    @c_2("cotizacion")
    public Quote cotizacion;

    @c_2("mensaje")
    public String mensaje;

    @c_2("description")
    public String description;

    @a_2
    @c_2("propinaValor")
    public float propinaValor;

    @a_2
    @c_2("isPropinaMonto")
    public boolean isPropinaMonto = true;
}

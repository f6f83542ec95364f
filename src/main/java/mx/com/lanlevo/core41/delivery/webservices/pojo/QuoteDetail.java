package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Amounts here are doubles. numeroTelefono is an Object, so any JSON type is accepted. The key
 * "dirección" carries an accent.
 */
public class QuoteDetail {

    @c_2("nombre")
    public String nombre;

    @c_2("subTotal")
    public double subTotal;

    @c_2("iva")
    public double iva;

    @c_2("dirección")
    public String direccion;

    @c_2("accionDescripcion")
    public String accionDescripcion;

    @c_2("orden")
    public int orden;

    @c_2("total")
    public double total;

    @c_2("tiempoEstimado")
    public String tiempoEstimado;

    @c_2("distanciaEstimada")
    public String distanciaEstimada;

    @c_2("idDireccion")
    public int idDireccion;

    @c_2("notas")
    public String notas;

    @c_2("descuento")
    public double descuento;

    @c_2("numeroTelefono")
    public Object numeroTelefono;
}

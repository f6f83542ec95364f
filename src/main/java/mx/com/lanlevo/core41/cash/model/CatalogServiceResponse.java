package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Wraps a Resultado catalog together with codigo, folio and mensaje.
 */
public class CatalogServiceResponse {
    @a_2
    @c_2(value = "codigo")
    public String codigo;
    @a_2
    @c_2(value = "folio")
    public String folio;
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
    @a_2
    @c_2(value = "resultado")
    public Resultado resultado;
}

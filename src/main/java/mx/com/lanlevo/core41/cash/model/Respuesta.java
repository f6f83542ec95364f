package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Held by CreateClientServiceResponse, carrying mensaje and folioCliente.
 */
public class Respuesta {
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
    @a_2
    @c_2(value = "folioCliente")
    public String folioCliente;
}

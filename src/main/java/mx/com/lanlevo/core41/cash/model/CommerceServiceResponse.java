package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Wraps a single CommerceRespuesta with the mensaje.
 */
public class CommerceServiceResponse {
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
    @a_2
    @c_2(value = "respuesta")
    public CommerceRespuesta respuesta;
}

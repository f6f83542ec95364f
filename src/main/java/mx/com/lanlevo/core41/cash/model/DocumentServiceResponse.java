package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Wraps an AccountDocument with folio and mensaje.
 */
public class DocumentServiceResponse {
    @a_2
    @c_2(value = "resultado")
    public AccountDocument resultado;
    @a_2
    @c_2(value = "folio")
    public String folio;
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
}

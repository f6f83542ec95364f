package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Wraps a ResultadoMovimientos with mensaje and folio.
 */
public class MovimientosServiceResponse {
    @a_2
    @c_2(value = "resultado")
    public ResultadoMovimientos resultado;
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
    @a_2
    @c_2(value = "folio")
    public String folio;
}

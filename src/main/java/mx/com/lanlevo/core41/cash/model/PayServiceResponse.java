package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * mLoadingStatus has no annotation, and unlike the other responses there is no mVolleyError field.
 */
public class PayServiceResponse {
    @a_2
    @c_2(value = "resultado")
    public ResultadoPay resultado;
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
    @a_2
    @c_2(value = "numeroOperacion")
    public String numeroOperacion;
    public int mLoadingStatus;
}

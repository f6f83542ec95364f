package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Request body for a payment. Every field, including propina, is a string.
 */
public class PayRequest {
    @a_2
    @c_2(value = "qr")
    public String qr;
    @a_2
    @c_2(value = "idAfiliado")
    public String idAfiliado;
    @a_2
    @c_2(value = "propina")
    public String propina;
}

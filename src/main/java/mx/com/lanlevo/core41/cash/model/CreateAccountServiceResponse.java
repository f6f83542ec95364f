package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import zf.a_2;
import zf.c_2;

/**
 * Result of account creation. mLoadingStatus and mVolleyError below are not annotated.
 */
public class CreateAccountServiceResponse {
    @a_2
    @c_2(value = "resultado")
    public CreateAccountResultado resultado;
    @a_2
    @c_2(value = "mensaje")
    public String mensaje;
    @a_2
    @c_2(value = "folio")
    public String folio;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

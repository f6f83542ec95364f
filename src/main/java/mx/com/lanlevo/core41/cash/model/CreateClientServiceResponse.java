package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import zf.a_2;
import zf.c_2;

public class CreateClientServiceResponse {
    @a_2
    @c_2(value = "respuesta")
    public Respuesta respuesta;
    /**
     * folio carries no c_2 name, unlike respuesta.
     */
    @a_2
    public String folio;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

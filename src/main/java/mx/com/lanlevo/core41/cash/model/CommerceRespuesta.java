package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import zf.a_2;
import zf.c_2;

/**
 * Merchant details. propina is a boolean here, while PayRequest sends propina as a string.
 */
public class CommerceRespuesta {
    @a_2
    @c_2(value = "nombre")
    public String nombre;
    @a_2
    @c_2(value = "sucursal")
    public String sucursal;
    @a_2
    @c_2(value = "propina")
    public boolean propina;
    @a_2
    @c_2(value = "urlImagen")
    public String urlImagen;
    /**
     * Request state, kept without annotations.
     */
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

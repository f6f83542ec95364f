package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class ResultadoMovimientos {

    @a_2 @c_2("fechaConsulta") public String fechaConsulta;
    @a_2 @c_2("horaConsulta") public String horaConsulta;
    @a_2 @c_2("numeroCuenta") public String numeroCuenta;
    @a_2 @c_2("titularCuenta") public String titularCuenta;
    @a_2 @c_2("producto") public String producto;


    /**
     * movimientos starts as null and stays null when the list is not filled, so callers must check
     * it before iterating.
     */
    @c_2("movimientos")
    @a_2 public List<Movimiento> movimientos = null;
    /**
     * Request error and loading state are kept beside the result.
     */
    public VolleyError mVolleyError;
    public int mLoadingStatus;
}

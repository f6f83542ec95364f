package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import zf.a_2;
import zf.c_2;

/**
 * Account summary. saldoDisponible is a float, while Movimiento keeps its amounts as strings.
 */
public class AccountInfo {

    @a_2
    @c_2(value = "descripcionCuenta")
    public String descripcionCuenta;
    @a_2
    @c_2(value = "divisa")
    public String divisa;
    @a_2
    @c_2(value = "fechaHoraOperacion")
    public String fechaHoraOperacion;
    @a_2
    @c_2(value = "folio")
    public String folio;
    @a_2
    @c_2(value = "numeroCuenta")
    public String numeroCuenta;
    @a_2
    @c_2(value = "numeroOperacion")
    public String numeroOperacion;
    @a_2
    @c_2(value = "saldoDisponible")
    public float saldoDisponible;
    @a_2
    @c_2(value = "titularCuenta")
    public String titularCuenta;
    /**
     * These request-state fields carry no annotations, unlike the fields above.
     */
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

/*
 * Maps an account summary read from JSON, including the available balance, plus two fields for
 * request state that are not filled from the reply's own keys.
 */
package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    @Expose
    @SerializedName(value = "descripcionCuenta")
    public String descripcionCuenta;
    @Expose
    @SerializedName(value = "divisa")
    public String divisa;
    @Expose
    @SerializedName(value = "fechaHoraOperacion")
    public String fechaHoraOperacion;
    @Expose
    @SerializedName(value = "folio")
    public String folio;
    @Expose
    @SerializedName(value = "numeroCuenta")
    public String numeroCuenta;
    @Expose
    @SerializedName(value = "numeroOperacion")
    public String numeroOperacion;
    /**
     * Parsed into a float, which keeps only about seven significant digits, so a balance of
     * 1234567.89 is stored as 1234567.875.
     */
    @Expose
    @SerializedName(value = "saldoDisponible")
    public float saldoDisponible;
    @Expose
    @SerializedName(value = "titularCuenta")
    public String titularCuenta;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}

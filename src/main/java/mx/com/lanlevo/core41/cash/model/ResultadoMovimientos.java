/*
 * Holds the result of a movements query as read by Gson: query date and time, account number,
 * holder, product and the movement list. A Volley error and a loading status travel next to the
 * parsed data.
 */
package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultadoMovimientos {

    @Expose @SerializedName("fechaConsulta") public String fechaConsulta;
    @Expose @SerializedName("horaConsulta") public String horaConsulta;
    @Expose @SerializedName("numeroCuenta") public String numeroCuenta;
    @Expose @SerializedName("titularCuenta") public String titularCuenta;
    @Expose @SerializedName("producto") public String producto;


    @SerializedName("movimientos")
    @Expose public List<Movimiento> movimientos = null;
    public VolleyError mVolleyError;
    public int mLoadingStatus;
}

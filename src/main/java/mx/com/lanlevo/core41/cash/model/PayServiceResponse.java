/*
 * Envelope with a ResultadoPay, a mensaje and a numeroOperacion, plus an mLoadingStatus int that
 * carries no @Expose annotation.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayServiceResponse {
    @Expose
    @SerializedName(value = "resultado")
    public ResultadoPay resultado;
    @Expose
    @SerializedName(value = "mensaje")
    public String mensaje;
    @Expose
    @SerializedName(value = "numeroOperacion")
    public String numeroOperacion;
    public int mLoadingStatus;
}

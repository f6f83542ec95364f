/*
 * Request body that sends a numeric verification code together with its folio, which Gson writes
 * under the keys codigoVerificacion and folio.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCodeRequest {
    @Expose
    @SerializedName("codigoVerificacion")
    public int codigoVerificacion;
    @Expose
    @SerializedName("folio")
    public String folio;

    public VerificationCodeRequest(int codigoVerificacion, String folio) {
        this.codigoVerificacion = codigoVerificacion;
        this.folio = folio;
    }
}

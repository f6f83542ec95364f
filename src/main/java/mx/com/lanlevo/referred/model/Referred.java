/*
 * One referral entry in the my-referrals response, filled by Gson from the JSON keys named in the
 * annotations.
 */
package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Referred {
    @SerializedName("fechaEnvio")
    public String fechaEnvio;
    @SerializedName("codigoReferido")
    public String codigoReferido;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives, such as a Double for a number
     * or a String for text.
     */
    @SerializedName("comision")
    public Object comision;
    @SerializedName("status")
    @Expose
    public Status status;
    @SerializedName("nombreC")
    public String nombreC;
    @SerializedName("fechaInstalacion")
    public String fechaInstalacion;

    @Override
    public String toString() {
        return "Referred{" +
                "fechaEnvio = '" + fechaEnvio + '\'' +
                ",codigoReferido = '" + codigoReferido + '\'' +
                ",comision = '" + comision + '\'' +
                ",nombreC = '" + nombreC + '\'' +
                ",fechaInstalacion = '" + fechaInstalacion + '\'' +
                "}";
    }
}

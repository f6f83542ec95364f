/*
 * Request body for the my-referrals query, serialized by Gson under the annotated keys. Several
 * Java names differ from their keys: estatus is sent as status, fechaInicio as iniDate, fechaFin
 * as endDate, and login nests a Login object.
 */
package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.SerializedName;

public class RequestMyReferrals {
    @SerializedName("session")
    public String session;
    @SerializedName("Tipo")
    public String tipo;
    @SerializedName("status")
    public String estatus;
    @SerializedName("iniDate")
    public String fechaInicio;
    @SerializedName("numeroCuenta")
    public String numeroCuenta;
    @SerializedName("login")
    public Login login;
    @SerializedName("idTecnico")
    public String idTecnico;
    @SerializedName("endDate")
    public String fechaFin;

    @Override
    public String toString() {
        return "RequestMyReferrals{" +
                "tipo = '" + tipo + '\'' +
                ",estatus = '" + estatus + '\'' +
                ",fechaInicio = '" + fechaInicio + '\'' +
                ",numeroCuenta = '" + numeroCuenta + '\'' +
                ",login = '" + login + '\'' +
                ",idTecnico = '" + idTecnico + '\'' +
                ",fechaFin = '" + fechaFin + '\'' +
                "}";
    }
}

/*
 * Request body for referring a friend, serialized by Gson under the annotated keys. Key case
 * varies and must match exactly: the credentials go under Login here but under login in
 * RequestMyReferrals. IdTecnico and IdAuxiliar are capitalized, while nombre and telefono are sent
 * as name and phone.
 */
package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.SerializedName;

public class RequestReferFriend {
    @SerializedName("session")
    public String session;
    @SerializedName("codigoPostal")
    public String codigoPostal;
    @SerializedName("OTFFM")
    public String oTFFM;
    @SerializedName("Login")
    public Login login;
    @SerializedName("origen")
    public String origen;
    @SerializedName("name")
    public String nombre;
    @SerializedName("cuentaReferente")
    public String cuentaReferente;
    @SerializedName("numEmpleadoTecnico")
    public String numEmpleadoTecnico;
    @SerializedName("canalReferido")
    public String canalReferido;
    @SerializedName("estatus")
    public String estatus;
    @SerializedName("IdTecnico")
    public String idTecnico;
    @SerializedName("phone")
    public String telefono;
    /**
     * Sent under nombreTecnico, a separate key from IdTecnico and numEmpleadoTecnico.
     */
    @SerializedName("nombreTecnico")
    public String nombreTecnico;
    @SerializedName("email")
    public String email;
    @SerializedName("subCanalReferido")
    public String subCanalReferido;
    @SerializedName("IdAuxiliar")
    public String idAuxiliar;

    @Override
    public String toString() {
        return "RequestReferFriend{" +
                "codigoPostal = '" + codigoPostal + '\'' +
                ",oTFFM = '" + oTFFM + '\'' +
                ",login = '" + login + '\'' +
                ",origen = '" + origen + '\'' +
                ",nombre = '" + nombre + '\'' +
                ",cuentaReferente = '" + cuentaReferente + '\'' +
                ",numEmpleadoTecnico = '" + numEmpleadoTecnico + '\'' +
                ",canalReferido = '" + canalReferido + '\'' +
                ",estatus = '" + estatus + '\'' +
                ",idTecnico = '" + idTecnico + '\'' +
                ",telefono = '" + telefono + '\'' +
                ",nombreTecnico = '" + nombreTecnico + '\'' +
                ",email = '" + email + '\'' +
                ",subCanalReferido = '" + subCanalReferido + '\'' +
                ",idAuxiliar = '" + idAuxiliar + '\'' +
                "}";
    }
}

/*
 * Gson model for a referral profile: contact data, the referring account, channel and subchannel,
 * technician and auxiliary ids, status, session and a nested LoginCredentials. Its JSON keys mix
 * cases, such as "Login", "IdTecnico" and "codigoPostal", so each field carries its exact key.
 * Renaming a Java field keeps the mapping, but changing a key string breaks it.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ReferralProfile {

    @SerializedName("codigoPostal")
    public String codigoPostal;

    @SerializedName("OTFFM")
    public String oTFFM;

    /**
     * Nested object that Gson maps through LoginCredentials; that class's own toString is what
     * appears inside this class's text.
     */
    @SerializedName("Login")
    public LoginCredentials login;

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

    @SerializedName("session")
    public String session;

    @SerializedName("phone")
    public String telefono;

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
        // Joins vault-decoded pieces with every field except session, and a quote follows each
        // value; a null field prints as null, and login prints through LoginCredentials.toString.
        return StringVault.decode("128314") + codigoPostal + "'" +
                StringVault.decode("128315") + oTFFM + "'" +
                StringVault.decode("128316") + login + "'" +
                StringVault.decode("128317") + origen + "'" +
                StringVault.decode("128318") + nombre + "'" +
                StringVault.decode("128319") + cuentaReferente + "'" +
                StringVault.decode("128320") + numEmpleadoTecnico + "'" +
                StringVault.decode("128321") + canalReferido + "'" +
                StringVault.decode("128322") + estatus + "'" +
                StringVault.decode("128323") + idTecnico + "'" +
                StringVault.decode("128324") + telefono + "'" +
                StringVault.decode("128325") + nombreTecnico + "'" +
                StringVault.decode("128326") + email + "'" +
                StringVault.decode("128327") + subCanalReferido + "'" +
                StringVault.decode("128328") + idAuxiliar + "'" +
                StringVault.decode("128329");
    }
}

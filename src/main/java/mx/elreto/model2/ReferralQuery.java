/*
 * Gson model for a referral query: type, status, account number, a date range from iniDate to
 * endDate, technician id, session and a nested login.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ReferralQuery {

    @SerializedName("Tipo")
    public String tipo;

    @SerializedName("status")
    public String estatus;

    @SerializedName("iniDate")
    public String fechaInicio;

    @SerializedName("numeroCuenta")
    public String numeroCuenta;

    @SerializedName("login")
    public LoginCredentials login;

    @SerializedName("idTecnico")
    public String idTecnico;

    @SerializedName("session")
    public String session;

    @SerializedName("endDate")
    public String fechaFin;

    @Override
    public String toString() {
        // Joins vault-decoded pieces with every field except session; a null field prints as null,
        // and login prints through LoginCredentials.toString.
        return StringVault.decode("128273") + tipo + "'" +
                StringVault.decode("128274") + estatus + "'" +
                StringVault.decode("128275") + fechaInicio + "'" +
                StringVault.decode("128276") + numeroCuenta + "'" +
                StringVault.decode("128277") + login + "'" +
                StringVault.decode("128278") + idTecnico + "'" +
                StringVault.decode("128279") + fechaFin + "'" +
                StringVault.decode("128280");
    }
}

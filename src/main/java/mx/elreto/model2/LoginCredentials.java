/*
 * Gson model mapping a user, IP and password to capitalised JSON keys; ReferralProfile and
 * ReferralQuery both nest it as their login object.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class LoginCredentials {

    @SerializedName("User")
    public String user;

    @SerializedName("Ip")
    public String ip;

    @SerializedName("Password")
    public String password;

    @Override
    public String toString() {
        // Joins vault-decoded pieces with all three fields, and a quote follows each value.
        return StringVault.decode("128263") + user + "'" +
                StringVault.decode("128264") + ip + "'" +
                StringVault.decode("128265") + password + "'" +
                StringVault.decode("128266");
    }
}

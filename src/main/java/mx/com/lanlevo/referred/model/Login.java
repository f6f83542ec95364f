/*
 * Holds the login credentials nested in request bodies; Gson maps each field to the capitalized
 * JSON key in its annotation.
 */
package mx.com.lanlevo.referred.model;

import com.google.gson.annotations.SerializedName;

public class Login {
    @SerializedName("User")
    public String user;
    @SerializedName("Ip")
    public String ip;
    @SerializedName("Password")
    public String password;

    @Override
    public String toString() {
        return "Login{" +
                "user = '" + user + '\'' +
                ",ip = '" + ip + '\'' +
                ",password = '" + password + '\'' +
                "}";
    }
}

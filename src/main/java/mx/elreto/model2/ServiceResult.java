/*
 * Gson model for a plain result string and its description; toString joins both with vault-decoded
 * pieces, and a quote follows each value.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ServiceResult {
    @SerializedName("result")
    public String result;

    @SerializedName("resultDescription")
    public String resultDescription;

    @Override
    public String toString() {
        return StringVault.decode("128342") + result + "'" +
                StringVault.decode("128343") + resultDescription + "'" +
                StringVault.decode("128344");
    }
}

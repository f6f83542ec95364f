/*
 * Gson model for a result block in which description, message and status each arrive as a JSON
 * array; ResultEnvelope carries it under "ResultVO".
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultDetails {
    @SerializedName("description")
    public List<String> description;

    @SerializedName("message")
    public List<String> message;

    /**
     * Holds boxed Integer values because a generic list cannot hold int.
     */
    @SerializedName("status")
    public List<Integer> status;

    @Override
    public String toString() {
        return StringVault.decode("128353") + description + "'" +
                StringVault.decode("128354") + message + "'" +
                StringVault.decode("128355") + status + "'" +
                StringVault.decode("128356");
    }
}

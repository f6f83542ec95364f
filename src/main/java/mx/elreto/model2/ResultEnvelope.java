/*
 * Gson wrapper that only holds a ResultDetails under the "ResultVO" key; toString embeds that
 * object's own text after a vault-decoded prefix.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

public class ResultEnvelope {
    @SerializedName("ResultVO")
    public ResultDetails resultVO;

    @Override
    public String toString() {
        return StringVault.decode("128351") + resultVO + "'" +
                StringVault.decode("128352");
    }
}

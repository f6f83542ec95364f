/*
 * Gson model for a response whose "value" array holds Referral items next to a result description;
 * toString joins vault-decoded pieces with each field, and a quote follows each value.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndicatorResponse {
    @SerializedName("value")
    public List<Referral> detalleIndicador;

    @SerializedName("resultDescripcion")
    public String resultDescripcion;

    @Override
    public String toString() {
        return StringVault.decode("128332") + detalleIndicador + "'" +
                StringVault.decode("128333") + resultDescripcion + "'" +
                StringVault.decode("128334");
    }
}

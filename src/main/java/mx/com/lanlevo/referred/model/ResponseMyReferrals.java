/*
 * Response to the my-referrals query; the list of Referred entries arrives under the JSON key
 * value, and Gson leaves it null if that key is missing.
 */
package mx.com.lanlevo.referred.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseMyReferrals {
    @SerializedName("resultDescripcion")
    public String resultDescripcion;
    @SerializedName("value")
    public List<Referred> detalleIndicador;

    @Override
    public String toString() {
        return "ResponseMyReferrals{" +
                ",detalleIndicador = '" + detalleIndicador + '\'' +
                ",resultDescripcion = '" + resultDescripcion + '\'' +
                "}";
    }
}

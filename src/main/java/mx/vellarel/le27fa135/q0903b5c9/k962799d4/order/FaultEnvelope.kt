package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Representa el mensaje de error encapsulado de una respuesta.
 *
 * @property V el valor del campo "_v" de la respuesta,
 * @property fault los datos del error.
 */
data class FaultEnvelope(

    @SerializedName("_v")
    var V: String? = null,

    @SerializedName("fault")
    var fault: ErrorResponse? = ErrorResponse()
) {
    /**
     * Keys 120761 and 120762 label V and fault. fault prints through its own toString, or as
     * "null" when set to null.
     */
    override fun toString(): String {
        return "${StringVault.getString("120761")}$V" +
                "${StringVault.getString("120762")}$fault" +
                ")"
    }
}

/*
 * Models an error payload whose JSON keys map to fields through Gson's SerializedName; toString
 * joins each field after a StringVault-supplied label and ends with a parenthesis.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ErrorResponse2(
    @SerializedName("_type") var _type: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("path") var path: String? = null,

    @SerializedName("details") var details: ShipmentRequest? = ShipmentRequest()
) {
    override fun toString(): String {
        return StringVault.getString("120856") + _type +
                StringVault.getString("120857") + type +
                StringVault.getString("120858") + message +
                StringVault.getString("120859") + path +
                StringVault.getString("120860") + details + ")"
    }
}

/*
 * Holds one attribute id and value pair, with Gson reading the JSON keys atributeId and value into
 * the two required strings.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class AttributeValue(
    @SerializedName("atributeId")
    var atributeId: String,
    @SerializedName("value")
    var value: String,
) {
    override fun toString(): String {
        return StringVault.getString("120790") + atributeId + StringVault.getString("120791") + value + ")"
    }
}

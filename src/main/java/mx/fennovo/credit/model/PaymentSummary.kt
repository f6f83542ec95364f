/*
 * Describes a payment option by type, id, month and payment count, all kept as strings.
 */
package mx.fennovo.credit.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentSummary(
    @SerializedName("type") var type:String? = null,
    @SerializedName("id") var id:String? = null,
    @SerializedName("month") var month:String? = null,
    @SerializedName("npayments") var npayments:String? = null,
) {
    override fun toString(): String {
        // Prints each field after its own StringVault fragment and ends with a literal
        // parenthesis.
        return StringVault.get("122247") + type + StringVault.get("122248") + id + StringVault.get("122249") + month + StringVault.get("122250") + npayments + ")"
    }
}

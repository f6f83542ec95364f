/*
 * Holds customer fields read from JSON by Gson, with each property bound to the key named in its
 * annotation and left null when that key is absent.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CustomerInfo2(
    @SerializedName("_type") var type: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("customer_no") var customerNo: String? = null,
    @SerializedName("email") var email: String? = null
) {
    /**
     * Interleaves vault strings fetched by fixed keys with each field in declaration order and
     * closes with a parenthesis; null fields print as null.
     */
    override fun toString(): String =
        "${StringVault.getString("123258")}$type${StringVault.getString("123259")}$customerId" +
                "${StringVault.getString("123260")}$customerNo${StringVault.getString("123261")}$email)"
}

/*
 * Carries customer data that Gson fills from the JSON keys named in @SerializedName; each property
 * stays null when its key is missing.
 */
package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("customer_no")
    var customerNo: String? = null,
    @SerializedName("email")
    var email: String? = null
) {
    /**
     * Replaces the generated data-class text; a null field prints as "null" between the
     * StringVault pieces.
     */
    override fun toString(): String {
        return ((((((((StringVault.getString("120870")) + Type) + StringVault.getString("120871")) + customerId) + StringVault.getString("120872")) + customerNo) + StringVault.getString("120873")) + email) + ")"
    }
}

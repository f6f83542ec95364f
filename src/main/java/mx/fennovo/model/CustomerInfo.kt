/*
 * Holds a customer record that Gson fills from JSON keys such as _type and customer_id; every
 * field may stay null.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("_type")
    var type: String? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("customer_no")
    var customerNo: String? = null,
    @SerializedName("email")
    var email: String? = null
) {
    override fun toString(): String {
        // Interleaves StringVault text segments with each field, so a null field prints as the
        // word null.
        return StringVault.lookup("123218") + type + StringVault.lookup("123219") + customerId + StringVault.lookup("123220") + customerNo + StringVault.lookup("123221") + email + ")"
    }
}

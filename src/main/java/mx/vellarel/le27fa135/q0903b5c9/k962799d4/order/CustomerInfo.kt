/*
 * Gson-mapped customer record whose four nullable fields are keyed by the JSON names in the
 * annotations, defaulting to null when absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("_type")
    var type        : String?   = null,
    @SerializedName("customer_id")
    var customerId  : String?   = null,
    @SerializedName("customer_no")
    var customerNo  : String? = null,
    @SerializedName("email")
    var email       : String?   = null
)
{
    /**
     * Alternates vault label strings with each field and closes with ")"; String plus renders any
     * null field as the text "null".
     */
    override fun toString(): String {
        return (StringVault.getString("120599") + type + StringVault.getString("120600") + customerId + StringVault.getString("120601")
                + customerNo + StringVault.getString("120602") + email + ")")
    }
}

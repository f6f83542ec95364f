/*
 * Holds a customer record read by Gson, each property bound to its SerializedName key and left
 * null when that key is absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CustomerInfo(
    @SerializedName("_type"         ) var Type          : String? = null,
    @SerializedName("customer_id"   ) var customerId    : String? = null,
    @SerializedName("customer_name" ) var customerName  : String? = null,
    @SerializedName("customer_no"   ) var customerNo    : String? = null,
    @SerializedName("email"         ) var email         : String? = null
){
    /**
     * Joins StringVault lookups with each field in declaration order; a null field prints as the
     * word null.
     */
    override fun toString(): String {
        return  "${StringVault.getString("121804")}$Type${StringVault.getString("121805")}$customerId${StringVault.getString("121806")}$customerName${StringVault.getString("121807")}$customerNo${StringVault.getString("121808")}$email)"
    }


}

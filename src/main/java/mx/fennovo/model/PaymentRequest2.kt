/*
 * Carries a payment request whose defaults come from StringVault lookups made at construction;
 * Gson maps fields by their own names, except cInActive, which uses c_inActive.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentRequest2(
    var amount: String = StringVault.lookup("122692"),
    var payment_method_id: String? = StringVault.lookup("122693"),
    var c_selected_emi: Int? = 1,
    var c_LineaCredito: String? = StringVault.lookup("122692"),
    var access_token: String? = StringVault.lookup("122692"),
    @SerializedName("c_inActive")
    var cInActive: Boolean = false,
) {
    override fun toString(): String {
        // Joins looked-up label segments with each field value; a null field prints as null.
        return StringVault.lookup("122696") + amount + StringVault.lookup("122697") + payment_method_id + StringVault.lookup("122698") + c_selected_emi + StringVault.lookup("122699") + c_LineaCredito + StringVault.lookup("122700") + access_token + StringVault.lookup("122701") + cInActive + ")"
    }
}

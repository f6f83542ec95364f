/*
 * Carries a payment call's outcome as three Gson-mapped strings, each defaulting to the same vault
 * lookup.
 */
package mx.fennovo.credit.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentResult(

    @SerializedName("result")
    var result: String? = StringVault.lookup("122259"),

    @SerializedName("resultDescription")
    var resultDescription: String? = StringVault.lookup("122259"),

    @SerializedName("idResult")
    var idResult: String? = StringVault.lookup("122259")
){
    override fun toString(): String {
        // Vault labels precede each value, and a closing parenthesis ends the string.
        return StringVault.lookup("122260") + result +
                StringVault.lookup("122261") + resultDescription +
                StringVault.lookup("122262") + idResult + ")"
    }
}

/*
 * Carries a credit status reply whose fields Gson fills from the JSON keys named in each
 * annotation.
 */
package mx.fennovo.credit.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CreditStatusResponse(
    @SerializedName("paymentMethods") var paymentMethods: ArrayList<CardPaymentInfo> = arrayListOf(),
    @SerializedName("response") var response: PaymentResult? = null,
    @SerializedName("creditoDisponible") var creditoDisponible: String? = StringVault.get("122222"),
    @SerializedName("estadoCredito") var estadoCredito: String? = StringVault.get("122222"),
    @SerializedName("printCredit") var printCredit: Boolean? = false
) {
    override fun toString(): String {
        return StringVault.get("122225") + paymentMethods + StringVault.get("122226") + response + StringVault.get("122227") + creditoDisponible + StringVault.get("122228") + estadoCredito + StringVault.get("122229") + printCredit + ")"
    }
}

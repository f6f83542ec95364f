/*
 * Carries one payment's amount, method id, masked number, instalment month and amount, and card
 * holder, which Gson reads from snake_case JSON keys, and prints them as labelled text.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PaymentInstrument(

    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("payment_method_id") var paymentMethodId: String? = null,
    @SerializedName("masked_number") var maskedNumber: String? = null,
    @SerializedName("emi_month") var emi_month: Int = 0,
    @SerializedName("emi_amount") var emi_amount: String? = null,
    @SerializedName("card_holder") var cardHolder: String? = null ,
)  {
    override fun toString(): String {
        return "${StringVault.getString("121566")}$amount${StringVault.getString("121567")}$paymentMethodId${StringVault.getString("121568")}$maskedNumber${StringVault.getString("121569")}$emi_month${StringVault.getString("121570")}$emi_amount${StringVault.getString("121571")}$cardHolder)"
    }
}

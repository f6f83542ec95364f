/*
 * Holds an installment payment record; with no SerializedName annotations, Gson matches JSON keys
 * to the property names exactly as written.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class InstallmentPayment(
    var masked_number: String? = null,
    var amount: Double? = null,
    var emi_month: Int? = null,
    var emi_amount: Double? = null,
    var holder: String? = null,
    var payment_method_id: String? = null
){
    /**
     * Interleaves StringVault text with the six fields in order; a null field prints as null.
     */
    override fun toString(): String {
        return  "${StringVault.getString("121587")}$masked_number${StringVault.getString("121588")}$amount${StringVault.getString("121589")}$emi_month${StringVault.getString("121590")}$emi_amount${StringVault.getString("121591")}$holder${StringVault.getString("121592")}$payment_method_id)"
    }


}

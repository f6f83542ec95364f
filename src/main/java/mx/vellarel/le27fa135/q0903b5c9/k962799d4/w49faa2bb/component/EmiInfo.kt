/*
 * Carries an installment amount and month count that Gson maps from the emi_* JSON keys.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class EmiInfo (
	@SerializedName("emi_installment_amount") var emiInstallmentAmount : String? = StringVault.getString("122569"),
	@SerializedName("emi_months") var emiMonths : Int? = 0
) {
	override fun toString() : String {
		// Joins labels looked up from StringVault with each field, and a null field prints as
		// null.
		return StringVault.getString("122570") + emiInstallmentAmount + StringVault.getString("122571") + emiMonths + ")"
	}
}

/*
 * Holds one price as an integer value, a currency, preformatted text and a decimal amount, as Gson
 * maps it from JSON.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class SalesPrice (
	@SerializedName("value") var value : Int? = null,
	@SerializedName("currency") var currency : String? = StringVault.getString("123054"),
	@SerializedName("formatted") var formatted : String? = null,
	@SerializedName("decimalPrice") var decimalPrice : Double? = 0.00
) {
	override fun toString() : String {
		// Builds a labelled text form, and a null value or formatted field prints as null.
		return StringVault.getString("123055") + value + StringVault.getString("123056") + currency + StringVault.getString("123057") + formatted + StringVault.getString("123058") + decimalPrice + ")"
	}
}

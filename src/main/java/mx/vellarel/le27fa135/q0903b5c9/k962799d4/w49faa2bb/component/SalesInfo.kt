/*
 * Pairs a sales price with a list price, both mapped by Gson and defaulting to newly built
 * instances.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class SalesInfo (
	@SerializedName("sales") var sales : SalesPrice? = SalesPrice(),
	@SerializedName("list") var list : Price4? = Price4()
) {
	override fun toString() : String {
		// Both nested prices print through their own toString.
		return StringVault.getString("122744") + sales + StringVault.getString("122745") + list + ")"
	}
}

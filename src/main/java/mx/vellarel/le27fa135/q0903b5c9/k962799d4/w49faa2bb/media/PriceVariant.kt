/*
 * Carries the same four nullable price strings as Price2, bound by Gson to identically named JSON
 * keys, but as a separate type.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PriceVariant(
	 @SerializedName("value")
	 var value:String?=null,

	 @SerializedName("currency")
	 var currency:String?=null,

	 @SerializedName("formatted")
	 var formatted:String?=null,

	 @SerializedName("decimalPrice")
	 var decimalPrice:String?=null
){
	 override fun toString( ):String{
		// Uses its own vault entries between the fields, not the ones Price2 uses.
		return StringVault.getString("122288")+value+StringVault.getString("122289") + currency+StringVault.getString("122290") + formatted+StringVault.getString("122291") + decimalPrice+")"}
}

/*
 * Carries one price as four nullable strings that Gson fills from JSON keys matching the property
 * names.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Price2(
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
		// Interleaves vault text with each field in declaration order, closing with a parenthesis.
		return StringVault.getString("122302")+value+StringVault.getString("122303") + currency+StringVault.getString("122304") + formatted+StringVault.getString("122305") + decimalPrice+")"}
}

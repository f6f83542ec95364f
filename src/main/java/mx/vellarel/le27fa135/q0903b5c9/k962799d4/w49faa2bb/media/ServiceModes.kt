/*
 * Holds two string mode fields for Gson, both defaulting to the same vault entry, so a key missing
 * from the JSON keeps that text.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ServiceModes(
	 @SerializedName("ondemand")
	 var ondemand:String?= StringVault.getString("122344"),

	 @SerializedName("multistore")
	 var multistore:String?= StringVault.getString("122344")
){
	 override fun toString( ):String{
		return StringVault.getString("122345")+ondemand+StringVault.getString("122346") + multistore+")"}
}

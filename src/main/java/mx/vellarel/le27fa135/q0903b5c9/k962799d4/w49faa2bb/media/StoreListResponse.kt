/*
 * Wraps one page of store results, with Gson reading a pagination object and a list of Merchant
 * entries.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

data class StoreListResponse(
	 @SerializedName("pagination")
	 var pagination:Pagination2?= Pagination2(),

	 @SerializedName("stores")
	 var stores:ArrayList<Merchant> = ArrayList()
){
	 override fun toString( ):String{
		return StringVault.getString("122446")+pagination+StringVault.getString("122447") + stores+")"}
}

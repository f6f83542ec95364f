/*
 * Bundles an access token, page number and store type, with page defaulting to 1 and the rest to
 * null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import app.strings.StringVault

data class StoreQuery(
	 var access_token:String?=null,
	 var page:Int?=1,
	 var storeType:String?=null
){
	 override fun toString( ):String{
		return StringVault.getString("122435")+access_token+StringVault.getString("122436") + page+StringVault.getString("122437") + storeType+")"}
}

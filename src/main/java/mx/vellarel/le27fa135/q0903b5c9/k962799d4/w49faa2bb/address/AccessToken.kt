/*
 * Wraps one nullable access_token; with no @SerializedName, Gson matches it to the JSON key by the
 * property name.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class AccessToken (
    var access_token:String?=null
    ) {
    override fun toString(): String {
        return ((StringVault.getString("121500"))+access_token+")")
    }
}

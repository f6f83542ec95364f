/*
 * Pairs a "_type" value with a "link" string that Gson reads from JSON.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class LinkInfo(
    @SerializedName("_type")
    var Type:String? = null,
    @SerializedName("link")
    var link:String?=null
) {
    /**
     * A null field appears as "null" in the joined text.
     */
    override fun toString(): String {
        return ((((StringVault.getString("121280")) + Type) + StringVault.getString("121281")) + link) + ")"
    }
}

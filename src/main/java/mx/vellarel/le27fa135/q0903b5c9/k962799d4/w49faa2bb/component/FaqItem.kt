/*
 * Holds a link name and its URL, filled by Gson from the matching JSON keys.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class FaqItem (
    @SerializedName("linkName")
    var linkName: String? = null,
    @SerializedName("linkNameUrl")
    var linkNameUrl: String? = null
){
    override fun toString(): String {
        // Labels come from StringVault by key; a null field prints as "null".
        return StringVault.getString("122719") + linkName + StringVault.getString("122720") + linkNameUrl + ")"
    }
}

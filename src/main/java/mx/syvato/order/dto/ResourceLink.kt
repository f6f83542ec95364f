/*
 * Gson reads a typed link, taking its kind from the JSON key _type and its target from link.
 */
package mx.syvato.order.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ResourceLink(

    @SerializedName("_type")
    var Type: String? = null,

    @SerializedName("link")
    var link: String? = null

) {
    override fun toString(): String {
        // Null fields print as null after their labels.
        return (StringVault.decode("121040") + Type + StringVault.decode("121041") + link + ")")
    }
}

/*
 * Gson-mapped title and description pair; either may be null.
 */
package mx.talrolor.shop.data.network.order.request

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ItemText (

    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null

) {
    /**
     * A null title or description appears as the text null between the decoded labels.
     */
    override fun toString(): String {
        return StringVault.decode("121188") + title + StringVault.decode("121189") + description + ")"
    }
}

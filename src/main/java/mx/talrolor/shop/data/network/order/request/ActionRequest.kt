/*
 * Gson-mapped request body that carries an action, query string, locale and an ErrorBody payload
 * under the JSON keys named in each SerializedName.
 */
package mx.talrolor.shop.data.network.order.request

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.dranetro.model.order.remote.response.status.ErrorBody

data class ActionRequest (

    @SerializedName("action") var action: String? = null,
    @SerializedName("queryString") var queryString: String? = null,
    @SerializedName("locale") var locale: String? = null,
    @SerializedName("data") var data: ErrorBody = ErrorBody()

) {
    /**
     * Joins decoded label fragments with the field values and closes with a parenthesis; a null
     * field prints as null.
     */
    override fun toString(): String {
        return StringVault.decode("121184") + action + StringVault.decode("121185") + queryString +
            StringVault.decode("121186") + locale + StringVault.decode("121187") + data + ")"
    }
}

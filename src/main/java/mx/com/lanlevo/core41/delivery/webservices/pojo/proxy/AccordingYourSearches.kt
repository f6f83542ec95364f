/*
 * Gson model pairing a name with its product list; both fields have defaults for absent keys.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class AccordingYourSearches(
    @SerializedName("name")
    val name: String = StringVault.decryptSafe("111884"),
    @SerializedName("products")
    val products: List<NewBaseProduct> = emptyList()
)

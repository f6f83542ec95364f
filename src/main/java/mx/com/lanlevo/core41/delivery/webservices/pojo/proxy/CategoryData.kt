/*
 * Gson model for a category tree whose nodes hold id, image, logo and name strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("id")
    val id: String = StringVault.decryptSafe("112374"),
    @SerializedName("image")
    val image: String = StringVault.decryptSafe("112374"),
    @SerializedName("logo")
    val logo: String = StringVault.decryptSafe("112374"),
    @SerializedName("name")
    val name: String = StringVault.decryptSafe("112374"),
    @SerializedName("children")
    val children: List<CategoryData>? = null
)

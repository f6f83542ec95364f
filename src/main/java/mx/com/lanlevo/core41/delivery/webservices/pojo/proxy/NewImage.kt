/*
 * Holds the product and thumbnail image strings read by Gson, and toImages expands them into two
 * Image objects.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.pojo.Image

/**
 * Both fields default to the result of StringVault.decryptSafe called with the same key.
 */
data class NewImage(
    @SerializedName("product")
    val product:String = StringVault.decryptSafe("111891"),
    @SerializedName("thumbnail")
    val thumbnail:String = StringVault.decryptSafe("111891")
) {

    /**
     * Puts the product Image first and the thumbnail Image second, each built with two more
     * arguments fetched from StringVault under their own keys.
     */
    fun toImages(): List<Image> = listOf(Image(
        product, StringVault.decryptSafe("111894"),
        StringVault.decryptSafe("111895")),
        Image(
        thumbnail, StringVault.decryptSafe("111896"),
        StringVault.decryptSafe("111897"))
    )
}

/*
 * Holds a favorite commerce as Gson reads it from JSON, with @SerializedName tying each property
 * to its key. For example, "imagesCommerce" fills imageCommerce, and "schedule" becomes a list of
 * OpeningHours entries.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.pojo.OpeningHours

/**
 * When a value is not supplied, the lists default to empty, score to zero, the strings to one
 * StringVault lookup and the images to a new ImageCommerce.
 */
data class FavoriteCommerce(
    @SerializedName("score")
    val score: Float = 0.0f,
    @SerializedName("schedule")
    val schedule: List<OpeningHours> = listOf(),
    @SerializedName("promotions")
    val promotions: List<String> = listOf(),
    @SerializedName("name")
    val name: String = StringVault.getString("112655"),
    @SerializedName("idCommerce")
    val idCommerce: String = StringVault.getString("112655"),
    @SerializedName("category")
    val category: String = StringVault.getString("112655"),
    @SerializedName("imagesCommerce")
    val imageCommerce: ImageCommerce = ImageCommerce()

    )

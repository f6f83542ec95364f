/*
 * Gson maps a commerce JSON object onto this data class, with nested opening hours and image data.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * The JSON key imagesCommerce fills the singular-named property imageCommerce, and the score,
 * schedule and promotions defaults are zero and empty lists.
 */
data class FavoriteCommerce(
    @field:SerializedName("score")
    val score: Float = 0F,

    @field:SerializedName("schedule")
    val schedule: List<OpeningHours> = emptyList(),

    @field:SerializedName("promotions")
    val promotions: List<String> = emptyList(),

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("idCommerce")
    val idCommerce: String = "",

    @field:SerializedName("category")
    val category: String = "",

    @field:SerializedName("imagesCommerce")
    val imageCommerce: ImageCommerce = ImageCommerce()
)

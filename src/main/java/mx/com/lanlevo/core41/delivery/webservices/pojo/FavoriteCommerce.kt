package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unset fields fall back to non-null defaults of zero, empty lists, blank strings or
 * ImageCommerce(). imageCommerce maps to the key "imagesCommerce".
 */
data class FavoriteCommerce(
    @field:c_2("score")
    val score: Float = 0F,

    @field:c_2("schedule")
    val schedule: List<OpeningHours> = emptyList(),

    @field:c_2("promotions")
    val promotions: List<String> = emptyList(),

    @field:c_2("name")
    val name: String = "",

    @field:c_2("idCommerce")
    val idCommerce: String = "",

    @field:c_2("category")
    val category: String = "",

    @field:c_2("imagesCommerce")
    val imageCommerce: ImageCommerce = ImageCommerce()
)

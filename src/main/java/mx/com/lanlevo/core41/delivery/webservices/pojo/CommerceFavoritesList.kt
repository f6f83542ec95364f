package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only the favorites list, which is required and has no default.
 */
data class CommerceFavoritesList(
    @c_2("commerceFavorites")
    val commerceFavorites: List<FavoriteCommerce>
)

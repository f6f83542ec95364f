/*
 * Wraps the commerceFavorites array of a JSON response as a FavoriteCommerce list.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class CommerceFavoritesList(
    @SerializedName("commerceFavorites")
    val commerceFavorites: List<FavoriteCommerce>
)

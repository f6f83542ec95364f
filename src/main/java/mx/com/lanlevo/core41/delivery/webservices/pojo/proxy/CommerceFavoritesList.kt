/*
 * Wraps the commerceFavorites JSON array parsed by Gson; its entries are nullable and need checks.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CommerceFavoritesList(
    @SerializedName("commerceFavorites")
    val commerceFavorites: List<FavoriteCommerce?>
)

/*
 * Wraps the favorite products that Gson reads from the productFavorites key.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class NewListBaseProduct(
        @SerializedName("productFavorites")
        val products:List<NewBaseProduct>
)

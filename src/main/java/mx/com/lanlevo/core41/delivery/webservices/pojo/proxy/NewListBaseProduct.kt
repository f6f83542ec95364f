/*
 * Gson wrapper that maps the JSON key productFavorites to a list of NewBaseProduct.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

data class NewListBaseProduct (

    @SerializedName("productFavorites")
    val products: List<NewBaseProduct>

)

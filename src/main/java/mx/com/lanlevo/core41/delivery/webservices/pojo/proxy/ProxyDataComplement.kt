/*
 * One selectable complement with a price; its id comes from the JSON key "description".
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

data class ProxyDataComplement(
    @SerializedName("description")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Float
)

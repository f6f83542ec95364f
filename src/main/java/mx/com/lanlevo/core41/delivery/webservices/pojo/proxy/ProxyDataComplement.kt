package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName as JsonField

/**
 * id holds the value of the description key, not an id key.
 */
data class ProxyDataComplement(
    @JsonField("description")
    val id: String,
    @JsonField("name")
    val name: String,
    @JsonField("price")
    val price: Float
)

/*
 * Gson-mapped home response that holds three lists of Carousel entries, read from the JSON keys
 * carousel, foremost and all.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

/**
 * All three lists default to empty lists rather than null.
 */
data class NewHomeCommerceResponse(

    @SerializedName("carousel")
    val carousel:List<Carousel> = emptyList(),
    @SerializedName("foremost")
    val foremost:List<Carousel> = emptyList(),
    @SerializedName("all")
    val all:List<Carousel> = emptyList()
)

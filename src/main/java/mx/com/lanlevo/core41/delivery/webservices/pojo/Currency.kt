/*
 * Holds a currency as Gson maps it from JSON; each field is nullable and stays null when its key
 * is absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Currency(

    @SerializedName("symbol")
    val symbol: String? = null,

    @SerializedName("isocode")
    val isocode: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("active")
    val active: Boolean? = null

)

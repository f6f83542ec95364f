package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field defaults to null, so a missing JSON key stays null.
 */
data class Currency(

    @JsonField("symbol")
    val symbol: String? = null,

    @JsonField("isocode")
    val isocode: String? = null,

    @JsonField("name")
    val name: String? = null,

    @JsonField("active")
    val active: Boolean? = null

)

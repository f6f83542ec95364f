package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both image fields default to null; check each before use.
 */
data class AmarelloCardImages(
        @field:c_2("icon")
        val icon: String? = null,
        @field:c_2("full")
        val full: String? = null
)

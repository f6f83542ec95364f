/*
 * Holds a card's icon and full image strings, each null when absent from JSON.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class AmarelloCardImages(
        @field:SerializedName("icon")
        val icon: String? = null,
        @field:SerializedName("full")
        val full: String? = null
)

package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults let it be built with no arguments; products starts empty, never null.
 */
data class AccordingYourSearches(
    @field:c_2("name") val name: String = "",
    @field:c_2("products") val products: List<NewBaseProduct> = emptyList()
)

/*
 * Gson-mapped named group of products; absent JSON fields keep the empty name and empty list.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class AccordingYourSearches(
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("products") val products: List<NewBaseProduct> = emptyList()
)

/*
 * Gson model of a vendor with its name, description, rating and logo images.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * The text fields and logo are var, so they can change after parsing; averageRating alone is
 * nullable.
 */
data class Vendor(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("averageRating")
    val averageRating: Double? = 0.0,
    @SerializedName("logo")
    var logo: List<Image> = emptyList()
)

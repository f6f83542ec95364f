/*
 * Gson reads one JSON record into this immutable class, binding each field to its wire key through
 * SerializedName.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values, such as an empty
 * NewImage.
 */
data class Miercoles(
    @field:SerializedName("ON") val on: Boolean = false,
    @field:SerializedName("amount") val amount: Float = 0F,
    @field:SerializedName("category") val category: String = "",
    @field:SerializedName("end_time") val endTime: String = "",
    @field:SerializedName("id_producto") val idProducto: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("score") val score: Int = 0,
    @field:SerializedName("start_time") val startTime: String = "",
    @field:SerializedName("url") val url: String = "",
    @field:SerializedName("imageProduct") val productImages: NewImage = NewImage()
)

/*
 * Holds one product entry decoded by Gson, binding each property to the JSON key in its
 * annotation, with a nested NewImage read from "imageProduct".
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and keys missing from
 * the JSON keep false, 0, an empty string or an empty NewImage.
 */
data class Viernes(
    @SerializedName("ON")
    val on: Boolean = false,
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("end_time")
    val endTime: String = "",
    @SerializedName("id_producto")
    val idProducto: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("imageProduct")
    val productImages: NewImage = NewImage()
)

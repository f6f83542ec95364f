/*
 * Has the same JSON shape as Lunes, holding one product entry. The times stay as raw strings, with
 * no parsing here.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * All parameters are defaulted, so Gson can call a no-argument constructor and fill only the keys
 * present.
 */
data class Martes(
    @field:SerializedName("ON") val on: Boolean = false,
    @field:SerializedName("amount") val amount: Float = 0f,
    @field:SerializedName("category") val category: String = "",
    @field:SerializedName("end_time") val endTime: String = "",
    @field:SerializedName("id_producto") val idProducto: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("score") val score: Int = 0,
    @field:SerializedName("start_time") val startTime: String = "",
    @field:SerializedName("url") val url: String = "",
    @field:SerializedName("imageProduct") val productImages: NewImage = NewImage()
)

package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a default, so a no-argument constructor also exists; unset fields stay false,
 * 0, empty or NewImage().
 */
data class Lunes(
    @field:c_2("ON") val on: Boolean = false,
    @field:c_2("amount") val amount: Float = 0f,
    @field:c_2("category") val category: String = "",
    @field:c_2("end_time") val endTime: String = "",
    @field:c_2("id_producto") val idProducto: String = "",
    @field:c_2("name") val name: String = "",
    @field:c_2("score") val score: Int = 0,
    @field:c_2("start_time") val startTime: String = "",
    @field:c_2("url") val url: String = "",
    @field:c_2("imageProduct") val productImages: NewImage = NewImage()
)

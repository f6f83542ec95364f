package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property has a default, so an instance can be built with no arguments; on starts false,
 * amount and score zero.
 */
data class Viernes(
    @JsonField("ON")
    val on: Boolean = false,
    @JsonField("amount")
    val amount: Float = 0f,
    @JsonField("category")
    val category: String = "",
    @JsonField("end_time")
    val endTime: String = "",
    @JsonField("id_producto")
    val idProducto: String = "",
    @JsonField("name")
    val name: String = "",
    @JsonField("score")
    val score: Int = 0,
    @JsonField("start_time")
    val startTime: String = "",
    @JsonField("url")
    val url: String = "",
    @JsonField("imageProduct")
    val productImages: NewImage = NewImage()
)

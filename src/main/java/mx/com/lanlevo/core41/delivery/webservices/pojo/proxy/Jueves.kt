package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.k6978b7ed
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this through the no-arg constructor and absent
 * JSON keys keep these defaults. The JSON key "ON" is upper-case and "imageProduct" maps to
 * productImages.
 */
data class Jueves(
    @SerializedName("ON")
    val on: Boolean = false,
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("category")
    val category: String = k6978b7ed.g008df606("112772"),
    @SerializedName("end_time")
    val endTime: String = k6978b7ed.g008df606("112772"),
    @SerializedName("id_producto")
    val idProducto: String = k6978b7ed.g008df606("112772"),
    @SerializedName("name")
    val name: String = k6978b7ed.g008df606("112772"),
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("start_time")
    val startTime: String = k6978b7ed.g008df606("112772"),
    @SerializedName("url")
    val url: String = k6978b7ed.g008df606("112772"),
    @SerializedName("imageProduct")
    val productImages: NewImage = NewImage()
)

/*
 * Holds one product entry read from JSON by Gson, each SerializedName mapping a wire key such as
 * ON, end_time or imageProduct to a property; every string default comes from the same StringVault
 * call.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin gives this class a no-argument constructor, so
 * keys absent from the JSON keep these defaults.
 */
data class Lunes(
    @SerializedName("ON") val on: Boolean = false,
    @SerializedName("amount") val amount: Float = 0.0f,
    @SerializedName("category") val category: String = StringVault.decrypt("112867"),
    @SerializedName("end_time") val endTime: String = StringVault.decrypt("112867"),
    @SerializedName("id_producto") val idProducto: String = StringVault.decrypt("112867"),
    @SerializedName("name") val name: String = StringVault.decrypt("112867"),
    @SerializedName("score") val score: Int = 0,
    @SerializedName("start_time") val startTime: String = StringVault.decrypt("112867"),
    @SerializedName("url") val url: String = StringVault.decrypt("112867"),
    @SerializedName("imageProduct") val productImages: NewImage = NewImage()
)

/*
 * Has the same fields, JSON keys and defaults as Lunes, except that its string defaults come from
 * a different StringVault argument.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * When a key is missing, Gson's use of the default-filled no-argument constructor leaves on false,
 * amount at 0.0f and score at 0.
 */
data class Martes(
    @SerializedName("ON") val on: Boolean = false,
    @SerializedName("amount") val amount: Float = 0.0f,
    @SerializedName("category") val category: String = StringVault.decrypt("111444"),
    @SerializedName("end_time") val endTime: String = StringVault.decrypt("111444"),
    @SerializedName("id_producto") val idProducto: String = StringVault.decrypt("111444"),
    @SerializedName("name") val name: String = StringVault.decrypt("111444"),
    @SerializedName("score") val score: Int = 0,
    @SerializedName("start_time") val startTime: String = StringVault.decrypt("111444"),
    @SerializedName("url") val url: String = StringVault.decrypt("111444"),
    @SerializedName("imageProduct") val productImages: NewImage = NewImage()
)

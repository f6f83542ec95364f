/*
 * Holds one product entry as Gson reads it from JSON. Each @SerializedName names the JSON key, so
 * "id_producto" fills idProducto and "imageProduct" fills productImages. Because every parameter
 * has a default, Kotlin adds a no-argument constructor whose defaults cover keys the payload
 * leaves out.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every String property defaults to the same StringVault lookup, and productImages gets a new
 * NewImage for each instance.
 */
data class Domingo(
    @SerializedName("ON")
    val on: Boolean = false,
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("category")
    val category: String = StringVault.getString("112580"),
    @SerializedName("end_time")
    val endTime: String = StringVault.getString("112580"),
    @SerializedName("id_producto")
    val idProducto: String = StringVault.getString("112580"),
    @SerializedName("name")
    val name: String = StringVault.getString("112580"),
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("start_time")
    val startTime: String = StringVault.getString("112580"),
    @SerializedName("url")
    val url: String = StringVault.getString("112580"),
    @SerializedName("imageProduct")
    val productImages: NewImage = NewImage()
)

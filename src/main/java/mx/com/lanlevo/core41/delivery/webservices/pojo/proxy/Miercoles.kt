/*
 * Holds one record that Gson maps to and from JSON, binding each Kotlin property to its wire key
 * through @SerializedName, for example endTime to end_time and productImages to imageProduct.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor: the text
 * fields default to a StringVault.decryptSafe result, the numbers to zero, on to false and
 * productImages to a new NewImage.
 */
data class Miercoles(
    @SerializedName("ON")
    val on: Boolean = false,
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("category")
    val category: String = StringVault.decryptSafe("111522"),
    @SerializedName("end_time")
    val endTime: String = StringVault.decryptSafe("111522"),
    @SerializedName("id_producto")
    val idProducto: String = StringVault.decryptSafe("111522"),
    @SerializedName("name")
    val name: String = StringVault.decryptSafe("111522"),
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("start_time")
    val startTime: String = StringVault.decryptSafe("111522"),
    @SerializedName("url")
    val url: String = StringVault.decryptSafe("111522"),
    @SerializedName("imageProduct")
    val productImages: NewImage = NewImage()
)

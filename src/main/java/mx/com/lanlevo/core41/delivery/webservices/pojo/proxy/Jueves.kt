/*
 * Holds one product entry that Gson reads from JSON. Each property is bound to its JSON key by
 * @SerializedName, including the nested NewImage under imageProduct.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys absent from the JSON keep these defaults. All string defaults come from the same
 * StringVault key.
 */
data class Jueves(
    @SerializedName("ON")
    val on: Boolean = false,
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("category")
    val category: String = StringVault.decryptSafe("112772"),
    @SerializedName("end_time")
    val endTime: String = StringVault.decryptSafe("112772"),
    @SerializedName("id_producto")
    val idProducto: String = StringVault.decryptSafe("112772"),
    @SerializedName("name")
    val name: String = StringVault.decryptSafe("112772"),
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("start_time")
    val startTime: String = StringVault.decryptSafe("112772"),
    @SerializedName("url")
    val url: String = StringVault.decryptSafe("112772"),
    @SerializedName("imageProduct")
    val productImages: NewImage = NewImage()
)

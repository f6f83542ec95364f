/*
 * Mirrors Sabado field for field, with the same JSON keys, types and defaults, except that its
 * String defaults come from a different StringVault key.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated at construction, so each instance built without a given String calls
 * StringVault.get with key 112833 again; amount and score start at zero, on at false and
 * productImages at a new NewImage.
 */
data class Viernes(@SerializedName("ON")
val on: Boolean = false,
                   @SerializedName("amount")
                   val amount: Float = 0.0f,
                   @SerializedName("category")
                   val category: String = StringVault.get("112833"),
                   @SerializedName("end_time")
                   val endTime: String = StringVault.get("112833"),
                   @SerializedName("id_producto")
                   val idProducto: String = StringVault.get("112833"),
                   @SerializedName("name")
                   val name: String = StringVault.get("112833"),
                   @SerializedName("score")
                   val score: Int = 0,
                   @SerializedName("start_time")
                   val startTime: String = StringVault.get("112833"),
                   @SerializedName("url")
                   val url: String = StringVault.get("112833"),
                   @SerializedName("imageProduct")
                   val productImages: NewImage = NewImage())

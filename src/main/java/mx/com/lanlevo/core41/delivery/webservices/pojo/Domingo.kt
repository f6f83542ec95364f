/*
 * Holds one product record that Gson maps from JSON; since every field has a default, a missing
 * key leaves false, zero, an empty string or a new NewImage rather than null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Domingo

(

    @SerializedName("ON")
    val on: Boolean = false,

    @SerializedName("amount")
    val amount: Float = 0.0F,

    @SerializedName("category")
    val category: String = "",

    @SerializedName("end_time")
    val endTime: String = "",

    @SerializedName("id_producto")
    val idProducto: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("score")
    val score: Int = 0,

    @SerializedName("start_time")
    val startTime: String = "",

    @SerializedName("url")
    val url: String = "",

    @SerializedName("imageProduct")
    val productImages: NewImage = NewImage()

)

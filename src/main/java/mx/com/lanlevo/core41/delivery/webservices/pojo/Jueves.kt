package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults fill every field: on false, amount and score zero, strings empty, productImages a fresh
 * NewImage.
 */
data class Jueves(
    @c_2("ON")
    val on: Boolean = false,
    @c_2("amount")
    val amount: Float = 0f,
    @c_2("category")
    val category: String = "",
    @c_2("end_time")
    val endTime: String = "",
    @c_2("id_producto")
    val idProducto: String = "",
    @c_2("name")
    val name: String = "",
    @c_2("score")
    val score: Int = 0,
    @c_2("start_time")
    val startTime: String = "",
    @c_2("url")
    val url: String = "",
    @c_2("imageProduct")
    val productImages: NewImage = NewImage(),

    )

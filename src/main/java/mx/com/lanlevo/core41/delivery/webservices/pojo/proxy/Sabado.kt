/*
 * Holds one product entry that Gson fills from JSON, mapping each JSON key to a camelCase property
 * through @SerializedName. Every property has a default, so the type can be built with no
 * arguments, and keys absent from the JSON keep their defaults.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because all ten parameters have defaults, Kotlin adds a no-argument constructor, which Gson
 * uses; each String default is a fresh StringVault lookup of key 112745.
 */
data class Sabado(@SerializedName("ON")
val on: Boolean = false,
                  @SerializedName("amount")
                  val amount: Float = 0.0f,
                  @SerializedName("category")
                  val category: String = StringVault.get("112745"),
                  @SerializedName("end_time")
                  val endTime: String = StringVault.get("112745"),
                  @SerializedName("id_producto")
                  val idProducto: String = StringVault.get("112745"),
                  @SerializedName("name")
                  val name: String = StringVault.get("112745"),
                  @SerializedName("score")
                  val score: Int = 0,
                  @SerializedName("start_time")
                  val startTime: String = StringVault.get("112745"),
                  @SerializedName("url")
                  val url: String = StringVault.get("112745"),
                  @SerializedName("imageProduct")
                  val productImages: NewImage = NewImage())

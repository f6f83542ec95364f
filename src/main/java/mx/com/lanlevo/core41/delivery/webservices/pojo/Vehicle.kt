/*
 * Gson model of a vehicle, with Spanish JSON keys for brand, model year, plate and type.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Vehicle(
    @Expose
    @SerializedName("color")
    val color: String,
    @Expose
    @SerializedName("marca")
    val marca: String,
    @Expose
    @SerializedName("modelo")
    val modelo: Int,
    @Expose
    @SerializedName("placa")
    val placa: String,
    @Expose
    @SerializedName("tipo")
    val tipo: String
)

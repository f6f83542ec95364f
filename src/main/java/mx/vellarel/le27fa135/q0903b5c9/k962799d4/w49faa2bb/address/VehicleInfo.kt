/*
 * Mutable holder for vehicle details, with every field nullable and null by default.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import com.google.gson.annotations.SerializedName

data class VehicleInfo(
    @SerializedName("color")
    var color: String? = null,

    @SerializedName("marca")
    var marca: String? = null,

    @SerializedName("modelo")
    var modelo: String? = null,

    @SerializedName("placa")
    var placa: String? = null,

    @SerializedName("tipo")
    var tipo: String? = null
)

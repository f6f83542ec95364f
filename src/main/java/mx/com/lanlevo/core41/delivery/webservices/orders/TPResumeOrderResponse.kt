/*
 * Gson-mapped order summary made of seven nullable strings, each bound by SerializedName to the
 * JSON key of the same name.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a missing key leaves "" while an explicit JSON null gives
 * null.
 */
data class TPResumeOrderResponse(
    @SerializedName("generalStatus") val generalStatus: String? = "",
    @SerializedName("idOrder") val idOrder: String? = "",
    @SerializedName("startOrder") val startOrder: String? = "",
    @SerializedName("restaurante") val restaurante: String? = "",
    @SerializedName("systemStatus") val systemStatus: String? = "",
    @SerializedName("repartidorAsignado") val repartidorAsignado: String? = "",
    @SerializedName("statusDescriptionGeneral") val statusDescriptionGeneral: String? = ""

)

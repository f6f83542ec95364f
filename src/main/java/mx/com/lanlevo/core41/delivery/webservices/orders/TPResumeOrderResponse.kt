package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable yet defaults to an empty string, so readers should treat null and empty
 * alike.
 */
data class TPResumeOrderResponse(
    @JsonField("generalStatus") val generalStatus: String? = "",
    @JsonField("idOrder") val idOrder: String? = "",
    @JsonField("startOrder") val startOrder: String? = "",
    @JsonField("restaurante") val restaurante: String? = "",
    @JsonField("systemStatus") val systemStatus: String? = "",
    @JsonField("repartidorAsignado") val repartidorAsignado: String? = "",
    @JsonField("statusDescriptionGeneral") val statusDescriptionGeneral: String? = ""

)

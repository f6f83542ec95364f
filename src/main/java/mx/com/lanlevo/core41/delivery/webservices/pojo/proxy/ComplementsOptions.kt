/*
 * Describes one complement group decoded from JSON: "idGrouper" fills description, "quantity"
 * fills space and "datos_complemento" fills options.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

/**
 * Only crosseling has a default and is nullable, so callers must handle a null list.
 */
data class ComplementsOptions(
    @SerializedName("id")
    val id: String,
    @SerializedName("idGrouper")
    val description: String,
    @SerializedName("quantity")
    val space: Int,
    @SerializedName("required")
    val isRequired: Boolean,
    @SerializedName("datos_complemento")
    val options: List<ProxyDataComplement>,
    @SerializedName("crosseling")
    val crosseling: List<Crosseling>? = emptyList()
)

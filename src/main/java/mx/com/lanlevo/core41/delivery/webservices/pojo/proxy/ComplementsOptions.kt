package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName as JsonField

/**
 * description holds the idGrouper key and space the quantity key; crosseling may be null.
 */
data class ComplementsOptions(
    @JsonField("id")
    val id: String,
    @JsonField("idGrouper")
    val description: String,
    @JsonField("quantity")
    val space: Int,
    @JsonField("required")
    val isRequired: Boolean,
    @JsonField("datos_complemento")
    val options: List<ProxyDataComplement>,
    @JsonField("crosseling")
    val crosseling: List<Crosseling>? = emptyList()
)

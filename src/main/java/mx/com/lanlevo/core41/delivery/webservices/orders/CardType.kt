package mx.com.lanlevo.core41.delivery.webservices.orders

import zf.Expose
import zf.SerializedName

/**
 * The annotation, not the property name, decides which JSON key fills code.
 */
data class CardType(
    @Expose @SerializedName("latitude")
    val code: String
)

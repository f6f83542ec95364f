package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is non-null with no default, so each key must be present to build an entry.
 */
data class UnConsigment(
        @ExposedField
        @JsonField("entryNumber")
        val entryNumber: Int,
        @ExposedField
        @JsonField("namedDeliveryDate")
        val namedDeliveryDate: String,
        @ExposedField
        @JsonField("product")
        val product: Product,
        @ExposedField
        @JsonField("quantity")
        val quantity: Int,
        @ExposedField
        @JsonField("totalPrice")
        val totalPrice: Price
)

package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both code and name are required non-null strings with no defaults.
 */
data class Vendor(
        @ExposedField
        @JsonField("code")
        val code: String,
        @ExposedField
        @JsonField("name")
        val name: String
)

/*
 * Gson-mapped consignment entry that ties an entry number and named delivery date to a nested
 * Product, its quantity and a total Price.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Expose marks take effect only when Gson is set to skip unexposed fields.
 */
data class UnConsigment(
        @Expose
        @SerializedName("entryNumber")
        val entryNumber: Int,
        @Expose
        @SerializedName("namedDeliveryDate")
        val namedDeliveryDate: String,
        @Expose
        @SerializedName("product")
        val product: Product,
        @Expose
        @SerializedName("quantity")
        val quantity: Int,
        @Expose
        @SerializedName("totalPrice")
        val totalPrice: Price
)

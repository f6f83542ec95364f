/*
 * Records an order entry number, quantity and adjusted unit price, each null when absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class ConsumedEntriesItem(
    @SerializedName("orderEntryNumber")
    val orderEntryNumber: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("adjustedUnitPrice")
    val adjustedUnitPrice: Double? = null
)

package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import com.google.gson.annotations.SerializedName as JsonField

/**
 * All three properties are non-null, though entries may still be an empty list.
 */
data class DeliveryOrderGroup(
    @JsonField("entries")
    val entries: List<Entry>,
    @JsonField("quantity")
    val quantity: Int,
    @JsonField("totalPriceWithTax")
    val totalPriceWithTax: Price
)

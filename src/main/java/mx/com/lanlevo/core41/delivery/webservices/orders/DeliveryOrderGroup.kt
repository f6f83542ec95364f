/*
 * Models one group of order entries with its item count and tax-inclusive total, mapped from JSON
 * by Gson.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import com.google.gson.annotations.SerializedName

data class DeliveryOrderGroup(
    @SerializedName("entries")
    val entries: List<Entry>,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("totalPriceWithTax")
    val totalPriceWithTax: Price
)

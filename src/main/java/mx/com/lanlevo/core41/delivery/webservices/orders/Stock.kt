/*
 * Wraps a product's stock level, read as an integer from JSON.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Stock(
    @Expose
    @SerializedName("stockLevel")
    val stockLevel: Int
)

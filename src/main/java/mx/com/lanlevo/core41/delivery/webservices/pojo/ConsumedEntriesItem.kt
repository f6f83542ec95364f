package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null; check them before computing, e.g. quantity 2 × 9.5 = 19.0.
 */
data class ConsumedEntriesItem(
    @c_2("orderEntryNumber")
    val orderEntryNumber: Int? = null,
    @c_2("quantity")
    val quantity: Int? = null,
    @c_2("adjustedUnitPrice")
    val adjustedUnitPrice: Double? = null
)

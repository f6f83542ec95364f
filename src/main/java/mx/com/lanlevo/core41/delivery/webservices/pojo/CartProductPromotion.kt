package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three default to null, so consumedEntries may be null rather than empty.
 */
data class CartProductPromotion(
        @field:c_2("consumedEntries") val consumedEntries: List<ConsumedEntriesItem>? = null,
        @field:c_2("description") val description: String? = null,
        @field:c_2("promotion") val promotion: EntryPromotion? = null
)

/*
 * Gson-mapped cart promotion pairing a promotion and its description with a list of consumed
 * entries.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable with null defaults, so missing JSON keys leave them null.
 */
data class CartProductPromotion(
        @field:SerializedName("consumedEntries") val consumedEntries: List<ConsumedEntriesItem>? = null,
        @field:SerializedName("description") val description: String? = null,
        @field:SerializedName("promotion") val promotion: EntryPromotion? = null
)

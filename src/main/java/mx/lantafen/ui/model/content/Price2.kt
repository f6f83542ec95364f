/*
 * Gson-mapped price holding a numeric value plus separate text blocks for its whole and decimal
 * parts.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class Price2(
    @SerializedName("value") val value: Double? = null,
    @SerializedName("decimalPart") val decimalPart: TextBlock? = null,
    @SerializedName("wholePart") val wholePart: TextBlock? = null,
)

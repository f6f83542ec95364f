package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so an instance can be built with no arguments
 * and any field left unset stays null.
 */
data class ProductAttribute(
    /** Display name of the attribute */
    @SerializedName("displayName") var displayName: String? = null,
    /** Display value of the attribute */
    @SerializedName("displayValue") var displayValue: String? = null,
    /** Identifier of the product attribute */
    @SerializedName("attributeId") var attributeId: String? = null,
    @SerializedName("id") var id: String? = null
) {
    /**
     * This replaces the generated data-class toString, so a new property must be added here by
     * hand. Null fields print as the text "null".
     */
    override fun toString(): String {
        return StringVault.resolve("120773") + displayName + StringVault.resolve("120774") + displayValue +
            StringVault.resolve("120775") + attributeId + StringVault.resolve("120776") + id + ")"
    }
}

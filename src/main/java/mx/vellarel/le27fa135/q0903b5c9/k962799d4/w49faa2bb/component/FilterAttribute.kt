/*
 * Gson-mapped holder for one filter attribute, with each property bound to the JSON key of the
 * same name.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import com.google.gson.annotations.SerializedName

/**
 * A missing key keeps the default: null, false for swatchable, or an empty values list.
 */
data class FilterAttribute(
    @SerializedName("attributeId")
    var attributeId: String? = null,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("id")
    var id: String? =null,
    @SerializedName("swatchable")
    var swatchable: Boolean? = false,
    @SerializedName("displayValue")
    var displayValue: String? = null,
    @SerializedName("values")
    var values: ArrayList<ProductVariant> = ArrayList(),
    @SerializedName("resetUrl")
    var resetUrl: String? =null
)

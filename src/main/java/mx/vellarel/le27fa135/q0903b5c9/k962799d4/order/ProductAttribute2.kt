/*
 * Describes a product attribute and its facet values as a Gson-mapped record. toString interleaves
 * the fields with vault strings and prints values through the list's own toString.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * A default-constructed instance starts with an empty values list rather than null.
 */
data class ProductAttribute2(
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("attribute_id")
    var attributeId: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("values")
    var values: ArrayList<SearchFacetValue> = ArrayList()
) {
    override fun toString(): String {
        return StringVault.getString("120811") +
                "$Type${StringVault.getString("120812")}$attributeId${StringVault.getString("120813")}$label${StringVault.getString("120814")}$values)"
    }
}

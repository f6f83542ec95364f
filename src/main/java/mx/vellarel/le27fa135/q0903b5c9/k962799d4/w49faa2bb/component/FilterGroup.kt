/*
 * Gson-mapped group of FilterOption entries read from the JSON key "attributes".
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * ID and name both default to the same StringVault key lookup when their keys are absent.
 */
data class FilterGroup(
    @SerializedName("ID")
    var ID: String? = StringVault.getString("122338"),
    @SerializedName("name")
    var name: String? = StringVault.getString("122338"),
    @SerializedName("attributes")
    var attributes: ArrayList<FilterOption> = ArrayList(),
)

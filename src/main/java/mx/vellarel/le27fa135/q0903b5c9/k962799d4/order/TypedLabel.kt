/*
 * Holds a typed label whose fields Gson binds from the JSON keys _type, id and label.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

/**
 * All three fields are mutable and start as null.
 */
@StabilityInferred(parameters = 0)
data class TypedLabel(
    @SerializedName("_type")
    var type: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("label")
    var label: String? = null
)

/*
 * Gson model pairing the JSON "_type" value with item and master flags.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * Both flags start as false rather than null.
 */
data class TypeFlags(
        @SerializedName("_type")
        var Type: String? = null,

        @SerializedName("item")
        var item: Boolean? = false,

        @SerializedName("master")
        var master: Boolean? = false
)

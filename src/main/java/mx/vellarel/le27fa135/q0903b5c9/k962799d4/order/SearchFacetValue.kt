/*
 * Carries one facet value read through Gson, where the JSON key _type lands in Type and hit_count
 * lands in hitCount.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class SearchFacetValue (
    @SerializedName("_type")
    var Type: String? = null,
    @SerializedName("hit_count")
    var hitCount: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("value")
    var value: String? = null) {
    override fun toString():String{
        // Labels come from StringDecoder, and null fields print as "null".
        return StringDecoder.getString("121598")+ Type +StringDecoder.getString("121599")+ hitCount +StringDecoder.getString("121600")+ label + StringDecoder.getString("121601") + value + ")"
    }
}

/*
 * Gson target for one place autocomplete prediction, with fields read from snake_case JSON keys.
 * placeDetail has no annotation, so Gson matches it by its own name. The nested classes hold each
 * matched span, term and formatting entry.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

class PlacePrediction {
    @SerializedName("description")
    var description: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("matched_substrings")
    var matchedSubstrings: List<MatchedSubstring>? = null
    @SerializedName("place_id")
    var placeId: String? = null
    @SerializedName("reference")
    var reference: String? = null
    @SerializedName("structured_formatting")
    var structuredFormatting: StructuredFormatting? = null
    @SerializedName("terms")
    var terms: List<PlaceTerm>? = null
    @SerializedName("types")
    var types: List<String>? = null

    var placeDetail: PlaceResult? = null

    /**
     * A span given by start offset and length, both 0 when the JSON leaves them out.
     */
    class MatchedSubstring {
        @SerializedName("length")
        var length: Int = 0
        @SerializedName("offset")
        var offset: Int = 0
    }

    class PlaceTerm {
        @SerializedName("offset")
        var offset: Int = 0
        @SerializedName("value")
        var value: String? = null
    }

    class StructuredFormatting {
        @SerializedName("main_text")
        var mainText: String? = null
    }

}

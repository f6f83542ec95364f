/*
 * Gson model of one place autocomplete prediction, carrying its description, identifiers, matched
 * and term substrings and place types, all nullable and null until the JSON sets them.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

class GooglePlacePrediction {
    @SerializedName("description")
    var description: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("matched_substrings")
    var matchedSubstrings: List<MatchedSubstringsEntity>? = null
    @SerializedName("place_id")
    var placeId: String? = null
    @SerializedName("reference")
    var reference: String? = null
    @SerializedName("terms")
    var terms: List<TermsEntity>? = null
    @SerializedName("types")
    var types: List<String>? = null

    /**
     * The place's detail, which [mx.com.lanlevo.core41.delivery.webservices.address.AddressManagerAPI.searchAddressWithDetail]
     * attaches; unannotated, so Gson reads and writes it under the key "placeDetail".
     */
    var placeDetail: PlaceDetail? = null

    /**
     * One highlighted span of description, given as a start offset and a length; both default to
     * 0.
     */
    class MatchedSubstringsEntity {
        @SerializedName("length")
        var length: Int = 0
        @SerializedName("offset")
        var offset: Int = 0
    }

    /**
     * One term of the description with its offset in that text; value stays null unless the JSON
     * sets it.
     */
    class TermsEntity {
        @SerializedName("offset")
        var offset: Int = 0
        @SerializedName("value")
        var value: String? = null
    }

}

package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every top-level field starts null, so lists may be null as well as empty.
 */
class GooglePlacePrediction {
    @c_2("description")
    var description: String? = null
    @c_2("id")
    var id: String? = null
    @c_2("matched_substrings")
    var matchedSubstrings: List<MatchedSubstringsEntity>? = null
    @c_2("place_id")
    var placeId: String? = null
    @c_2("reference")
    var reference: String? = null
    @c_2("terms")
    var terms: List<TermsEntity>? = null
    @c_2("types")
    var types: List<String>? = null

    /**
     * The place's detail, which [mx.com.lanlevo.core41.delivery.webservices.address.AddressManagerAPI.searchAddressWithDetail]
     * attaches; unannotated, so Gson reads and writes it under the key "placeDetail".
     */
    var placeDetail: PlaceDetail? = null

    /**
     * offset and length default to 0, an empty span at the start.
     */
    class MatchedSubstringsEntity {
        @c_2("length")
        var length: Int = 0
        @c_2("offset")
        var offset: Int = 0
    }

    class TermsEntity {
        @c_2("offset")
        var offset: Int = 0
        @c_2("value")
        var value: String? = null
    }

}

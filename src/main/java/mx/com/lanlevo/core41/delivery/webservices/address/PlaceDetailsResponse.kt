package mx.com.lanlevo.core41.delivery.webservices.address

import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail
import com.google.gson.annotations.SerializedName as c_2

/**
 * result starts as an empty PlaceDetail instead of null.
 */
internal class PlaceDetailsResponse {
    @field:c_2("result")
    var result: PlaceDetail = PlaceDetail()
}

/*
 * Gson model whose result field holds a PlaceDetail, which defaults to an empty instance.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail
import com.google.gson.annotations.SerializedName

internal class PlaceDetailsResponse {
    @field:SerializedName("result")
    var result: PlaceDetail = PlaceDetail()
}

package mx.com.lanlevo.core41.delivery.webservices.address

import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields start as null and stay null if absent, so callers must check them.
 */
internal class GooglePredictionsResponse {

    @field:c_2("predictions")
    var predictions: List<GooglePlacePrediction>? = null

    @field:c_2("status")
    var status: String? = null
}

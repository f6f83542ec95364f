/*
 * Gson model of a place-predictions reply, holding a list of predictions and a status string;
 * either field is null when absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import com.google.gson.annotations.SerializedName

internal class GooglePredictionsResponse {

    @field:SerializedName("predictions")
    var predictions: List<GooglePlacePrediction>? = null

    @field:SerializedName("status")
    var status: String? = null
}

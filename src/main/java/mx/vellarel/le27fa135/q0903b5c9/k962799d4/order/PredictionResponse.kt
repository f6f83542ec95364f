package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

class PredictionResponse {
    /**
     * Both the list and its entries may be null, so check each.
     */
    @SerializedName("predictions")
    var predictions: List<PlacePrediction?>? = null

    @SerializedName("status")
    var status: String? = null
}

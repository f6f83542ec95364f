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

    /** The search screen's request state beside the answer: loading, whether it worked, the error. */
    @Transient
    var loading: Boolean = false

    @Transient
    var successBoolean: Boolean = true

    @Transient
    var message: String? = null

    /** A copy with the given fields replaced, as the search state is updated step by step. */
    fun copy(
        loading: Boolean = this.loading,
        predictions: List<PlacePrediction?>? = this.predictions,
        successBoolean: Boolean = this.successBoolean,
        message: String? = this.message
    ): PredictionResponse = PredictionResponse().also {
        it.predictions = predictions
        it.status = status
        it.loading = loading
        it.successBoolean = successBoolean
        it.message = message
    }
}

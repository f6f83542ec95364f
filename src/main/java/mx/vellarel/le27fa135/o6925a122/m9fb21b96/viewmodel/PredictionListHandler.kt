/*
 * Receives place predictions, replaces predictedAddressList with them and starts a detail lookup
 * for the first one, whose result PlaceDetailHandler publishes.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

class PredictionListHandler(
    private val onFinished: (() -> Unit)?,
    private val viewModel: DeliveryAddressViewModel
) : (List<GooglePlacePrediction>) -> Unit {
    override operator fun invoke(list: List<GooglePlacePrediction>) {
        // An empty list leaves the previous predictions in place; onFinished still runs.
        if (list.isEmpty()) {
            onFinished?.invoke()
            return
        }
        viewModel.predictedAddressList.clear()
        viewModel.predictedAddressList.addAll(list)
        // Look up the first prediction's details only while no other lookup is pending
        if (list.isNotEmpty() && !viewModel.predictionLookupFlag.getAndSet(true)) {
            if (!list[0].placeId.isNullOrEmpty()) {
                viewModel.addressManagerApi.getPlaceDetail(list[0].placeId!!, PlaceDetailHandler(viewModel))
            } else {
                // A blank placeId releases the flag at once, since no handler will run to clear
                // it.
                viewModel.predictionLookupFlag.set(false)
            }
        }
        onFinished?.invoke()
    }
}

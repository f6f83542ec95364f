/*
 * Filters place predictions to those whose matching address component equals the view model's
 * searchZipCode, and replaces predictedAddressList with them. It then picks the first one whose
 * description contains the autocomplete text, ignoring case, and falls back to the first match.
 * Place details for that pick are requested with a PlaceDetailMapHandler, but only if
 * placeDetailPending was false; this call sets it to true. onFinished runs in both paths, whether
 * or not anything matched or a request started.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import app.strings.StringVault
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

internal class PredictionsHandler(
    private val onFinished: (() -> Unit)?,
    private val autoComplete: String,
    private val viewModel: DeliveryAddressViewModel
) : (List<GooglePlacePrediction>) -> Unit {

    override fun invoke(predictions: List<GooglePlacePrediction>) {
        // Keep only predictions whose zip code matches the searched one
        val filtered = predictions.filter {
            val currentZip = viewModel.searchZipCode
            val candidateZip = it.placeDetail?.addresComponents
                ?.firstOrNull { comp -> comp.types.contains(StringVault.getString("119522")) }
                ?.longName
            // A prediction with no details or no such component yields null, which matches only
            // when searchZipCode is null too.
            currentZip == candidateZip
        }
        if (filtered.isEmpty()) {
            onFinished?.invoke()
            return
        }
        // Only the text before the first comma is matched, so "Av. Reforma 10, Centro" becomes
        // "Av. Reforma 10"; text without a comma is used whole.
        val safeLookup = if (autoComplete.contains(',')) {
            autoComplete.substring(0, autoComplete.indexOf(','))
        } else {
            autoComplete
        }
        val normalizedTarget = safeLookup ?: StringVault.getString("119524")
        AppLogger.e(StringVault.getString("119525"), normalizedTarget)
        viewModel.predictedAddressList.clear()
        viewModel.predictedAddressList.addAll(filtered)
        val selected = if (viewModel.predictedAddressList.isEmpty()) {
            null
        } else {
            viewModel.predictedAddressList.firstOrNull { prediction ->
                prediction.description?.contains(normalizedTarget, true) == true
            } ?: viewModel.predictedAddressList[0]
        }
        val placeId = selected?.placeId
        // Request the place details only when no request is already pending
        if (viewModel.predictedAddressList.isNotEmpty() &&
            !placeId.isNullOrEmpty() &&
            !viewModel.placeDetailPending.getAndSet(true)
        ) {
            viewModel.placesService.getPlaceDetail(placeId, PlaceDetailMapHandler(viewModel))
        }
        onFinished?.invoke()
    }
}

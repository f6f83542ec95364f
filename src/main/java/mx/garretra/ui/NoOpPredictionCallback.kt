/*
 * Singleton callback that accepts a GooglePlacePrediction and ignores it entirely.
 */
package mx.garretra.ui

import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

object NoOpPredictionCallback : ((GooglePlacePrediction) -> Unit) {
    override fun invoke(prediction: GooglePlacePrediction) = Unit
}

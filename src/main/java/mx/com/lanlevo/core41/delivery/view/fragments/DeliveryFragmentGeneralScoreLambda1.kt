/*
 * Forwards every rating change to DeliveryFragmentGeneralScore.onLambdaRating1, passing the held
 * score instance, the bar, the new rating and the fromUser flag.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.widget.RatingBar

class DeliveryFragmentGeneralScoreLambda1(@JvmField val score: DeliveryFragmentGeneralScore) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        DeliveryFragmentGeneralScore.onLambdaRating1(score, ratingBar, rating, fromUser)
    }
}

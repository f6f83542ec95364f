/*
 * Forwards every click to DeliveryFragmentGeneralScore.onLambdaClick7, passing the held score
 * instance and the clicked view.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class DeliveryFragmentGeneralScoreLambda7(@JvmField val score: DeliveryFragmentGeneralScore) : View.OnClickListener {
    override fun onClick(view: View) {
        DeliveryFragmentGeneralScore.onLambdaClick7(score, view)
    }
}

/*
 * Captures a text, a score instance, a list and a position at construction, then hands all four
 * plus the clicked view to DeliveryFragmentGeneralScore.onLambdaClick6.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View
import java.util.ArrayList

class DeliveryFragmentGeneralScoreLambda6(
    @JvmField val text: String,
    @JvmField val score: DeliveryFragmentGeneralScore,
    @JvmField val items: ArrayList<*>,
    @JvmField val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        DeliveryFragmentGeneralScore.onLambdaClick6(text, score, items, position, view)
    }
}

/*
 * Forwards each click, with its possibly null view, to the card's onTrackingCardClick.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

internal class MarketFragmentTrackingCardOnClickListener(
    private val card: MarketFragmentTrackingCard
) : View.OnClickListener {
    override fun onClick(view: View?) {
        card.onTrackingCardClick(view)
    }
}

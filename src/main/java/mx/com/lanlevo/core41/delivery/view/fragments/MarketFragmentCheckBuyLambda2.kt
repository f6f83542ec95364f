/*
 * Routes each click to MarketFragmentCheckBuy.onSummarySectionClick, passing the held fragment and
 * the clicked view.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class MarketFragmentCheckBuyLambda2(val fragment: MarketFragmentCheckBuy) : View.OnClickListener {

    override fun onClick(view: View) {
        MarketFragmentCheckBuy.onSummarySectionClick(fragment, view)
    }
}

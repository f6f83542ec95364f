package mx.com.lanlevo.core41.delivery.view.fragments

import app.util.AppUtils

// OK callback of the checkout error dialog
class MarketFragmentCheckBuyObservers1Lambda0(val fragment: MarketFragmentCheckBuy) : AppUtils.ButtonListener {

    /**
     * The fragment is passed so that accepting the error leaves this checkout screen.
     */
    override fun clickBtnOk() {
        MarketFragmentCheckBuyObservers1.onErrorDialogOk(fragment)
    }
}

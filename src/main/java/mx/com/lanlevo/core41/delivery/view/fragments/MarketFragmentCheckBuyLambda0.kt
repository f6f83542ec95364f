package mx.com.lanlevo.core41.delivery.view.fragments

import app.util.AppUtils

// Dialog callback that forwards the OK click to the fragment
class MarketFragmentCheckBuyLambda0 : AppUtils.OkCallback {

    /**
     * Has no fragment reference, so the OK handler cannot act on a particular screen.
     */
    override fun clickBtnOk() {
        MarketFragmentCheckBuy.onNoticeDialogOk()
    }
}

/*
 * Forwards back-arrow clicks to an optional wrapped listener; with the default null, each click
 * does nothing.
 */
package acfc889b8.e1d93adb1.g64b849e0.j9cb5b3c6.transactiondetails

import app.sdk.ui.api.PayPalTransactionDetailsHeaderViewListener

class TransactionDetailsHeaderListener(private val payPalTransactionDetailsHeaderViewListener: PayPalTransactionDetailsHeaderViewListener? = null) : PayPalTransactionDetailsHeaderViewListener {
    override fun onPayPalBackArrowClick() {
        payPalTransactionDetailsHeaderViewListener?.onPayPalBackArrowClick()
    }
}

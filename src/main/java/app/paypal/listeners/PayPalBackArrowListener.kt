package app.paypal.listeners

/**
 * Called after the back arrow has closed the conversion rate screen.
 */
interface PayPalBackArrowListener {

    /**
     * OnBackArrowClick Listener for PayPal Conversion Rate
     */
    fun onPayPalBackArrowClick()
}

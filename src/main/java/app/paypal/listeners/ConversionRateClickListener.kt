package app.paypal.listeners

import app.legal.ConversionRateInfo

/**
 * Receives the tapped conversion rate together with its checked state.
 */
interface ConversionRateClickListener {

    /**
     * OnClick Listener for PayPal Conversion Rate info
     */
    fun onPayPalConversionRateClicked(conversionRateInfo: ConversionRateInfo, isChecked: Boolean)
}

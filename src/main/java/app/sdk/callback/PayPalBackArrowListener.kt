/*
 * Single callback fired on a back-arrow click, with no arguments.
 */
package app.sdk.callback

interface PayPalBackArrowListener {
    fun onPayPalBackArrowClick()
}

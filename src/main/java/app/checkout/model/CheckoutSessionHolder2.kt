/*
 * Wraps a nullable checkout session; toString joins vault-fetched text, the session and a closing
 * parenthesis.
 */
package app.checkout.model

import app.strings.StringVault

data class CheckoutSessionHolder2(val checkoutSession: CheckoutSession?) {
    override fun toString(): String =
        StringVault.get("80314") + checkoutSession + ")"
}

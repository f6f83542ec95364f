/*
 * Wraps a nullable CheckoutSession as resolveThreeDsContingency; toString prefixes StringVault
 * text and appends ")".
 */
package app.checkout.model

import app.strings.StringVault

data class ThreeDsContingencyHolder(
    val resolveThreeDsContingency: CheckoutSession?
) {

    override fun toString(): String {
        return StringVault.get("80064") +
                resolveThreeDsContingency +
                ")"
    }
}

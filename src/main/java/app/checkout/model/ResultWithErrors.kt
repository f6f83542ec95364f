/*
 * Carries a checkout session holder and a list of errors, and either one may be null on its own.
 */
package app.checkout.model

import app.strings.StringVault

data class ResultWithErrors(
    val data: CheckoutSessionHolder?,
    val errors: List<ErrorResponse>?
) {
    override fun toString(): String {
        return StringVault.getString("79391") + data + StringVault.getString("79392") + errors + ")"
    }
}

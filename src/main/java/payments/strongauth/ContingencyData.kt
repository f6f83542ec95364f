package payments.strongauth

import app.sdk.payments.model.CheckoutSession
import app.strings.StringVault

/**
 * Stores the returned data from the contingency response.
 */
data class ContingencyData(val completeStrongCustomerAuthentication: CheckoutSession) {
    /**
     * The label text comes from the string vault; only the closing parenthesis is literal.
     */
    override fun toString(): String {
        return (StringVault.decryptSafe("79407") + completeStrongCustomerAuthentication + ")")
    }
}

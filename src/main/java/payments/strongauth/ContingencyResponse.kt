package payments.strongauth

import app.sdk.payments.model.Extensions
import app.checkout.model.ErrorResponse
import app.strings.StringVault

/**
 * Wrapper for the GraphQL contingency response.
 * Describes whether strong customer authentication is required and any errors that occurred.
 */
data class ContingencyResponse(
    val data: ContingencyData?,
    val extensions: Extensions?,
    val errors: List<ErrorResponse>?
) {
    override fun toString(): String {
        return (StringVault.decryptSafe("79414") + data + StringVault.decryptSafe("79415") + extensions + StringVault.decryptSafe("79416") + errors + ")")
    }

    /**
     * Cleared means no contextId was returned. A null at any step of the chain, including null
     * data, also counts as cleared.
     */
    fun isContingencyCleared(): Boolean {
        return data?.completeStrongCustomerAuthentication?.paymentContingencies?.strongCustomerAuthenticationRequired?.contextId == null
    }
}

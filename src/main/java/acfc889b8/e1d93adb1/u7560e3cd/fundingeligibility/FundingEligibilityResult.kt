/*
 * Holds an eligibility flag and its reasons, and toString joins them with vault-supplied text and
 * a closing parenthesis.
 */
package acfc889b8.e1d93adb1.u7560e3cd.fundingeligibility

import app.strings.StringVault

data class FundingEligibilityResult(
    val eligible: Boolean,
    val reasons: List<String>
) {
    override fun toString(): String {
        return StringVault.decryptSafe("75507") +
                eligible + StringVault.decryptSafe("75508") + reasons +
              ")"
    }
}

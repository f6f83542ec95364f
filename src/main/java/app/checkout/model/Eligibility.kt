/*
 * Holds a nullable eligibility flag and reason, rendered as text through labels looked up in
 * StringVault.
 */
package app.checkout.model

import app.strings.StringVault

data class Eligibility(
	val eligibility: Boolean?,
	val ineligibilityReason: String?
) {

	override fun toString(): String {
		return StringVault.getString("78405") +
			eligibility + StringVault.getString("78406") +
			ineligibilityReason + ")"
	}

}

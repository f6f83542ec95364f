/*
 * Pairs a funding instrument with optional payment plans and extra properties.
 */
package app.checkout.model

import app.strings.StringVault

import kotlin.text.trimIndent

class FundingPlan(
    val id: String? = null,
    val fundingInstrument: FundingInstrument,
    val allPlans: List<PaymentPlan>? = null,
    val additionalProperties: Map<String, Any> = HashMap()
) {
    /**
     * Prints only id and allPlans, and a null value appears as null.
     */
    override fun toString(): String =
        (StringVault.decode("78648") + id + StringVault.decode("78649") +
            allPlans + StringVault.decode("78650")).trimIndent()
}

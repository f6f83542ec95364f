/*
 * Checks lists of ErrorResponse for contingency flags, and a null flag counts as false.
 */
package app.checkout.model

fun List<ErrorResponse>.hasContingency(): Boolean = any { it.contingency == true }

/**
 * Flagged entries without a message are dropped.
 */
fun List<ErrorResponse>.collectContingencyMessages(): List<String> =
    filter { it.contingency == true }.mapNotNull { it.message }

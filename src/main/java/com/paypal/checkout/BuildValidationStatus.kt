/*
 * Build check outcome: Valid, or an Invalid case such as Expired that carries a reason.
 */
package com.paypal.checkout

sealed class BuildValidationStatus {
    object Valid : BuildValidationStatus()
    sealed class Invalid : BuildValidationStatus() {
        abstract val reason: String

        data class Expired(override val reason: String) : Invalid()
    }
}

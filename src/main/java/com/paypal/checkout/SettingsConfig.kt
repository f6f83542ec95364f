/*
 * Holds two flags, both off unless the caller turns them on.
 */
package com.paypal.checkout

class SettingsConfig(val loggingEnabled: Boolean = false,
           val shouldFailEligibility: Boolean = false)

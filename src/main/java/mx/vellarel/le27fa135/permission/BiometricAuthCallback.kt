/*
 * Adapts BiometricPrompt's three outcomes to an optional BiometricStatus listener: a terminal
 * error reports NEGATIVE, a single unrecognised attempt reports UNDEFINED while the prompt stays
 * open, and success first runs processSuccess with the result, then reports AFIRMATIVE.
 */
package mx.vellarel.le27fa135.permission

import androidx.biometric.BiometricPrompt
import app.strings.StringVault

class BiometricAuthCallback(
    private val statusListener: ((BiometricStatus) -> Unit)?,
    private val processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        var error = "${StringVault.getString("94287")}${errorCode}${StringVault.getString("94288")}${errString}"
        statusListener?.invoke(BiometricStatus.NEGATIVE)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        statusListener?.invoke(BiometricStatus.UNDEFINED)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // Runs before the status callback, so processSuccess has already returned when AFIRMATIVE
        // is reported.
        processSuccess(result)

        statusListener?.invoke(BiometricStatus.AFIRMATIVE)
    }
}

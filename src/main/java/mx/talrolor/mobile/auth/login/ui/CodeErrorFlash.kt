/*
 * Flashes a code error: it sets codeError to NEGATIVE, suspends for 3 ms, and then resets it to
 * UNDEFINED, so observers see only a brief pulse.
 */
package mx.talrolor.mobile.auth.login.ui

import kotlinx.coroutines.delay

import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class CodeErrorFlash(private val viewModelLogin: AccountViewModel) {

    suspend operator fun invoke() {
        viewModelLogin.codeError.value = BiometricStatus.NEGATIVE
        delay(3)
        viewModelLogin.codeError.value = BiometricStatus.UNDEFINED
    }
}

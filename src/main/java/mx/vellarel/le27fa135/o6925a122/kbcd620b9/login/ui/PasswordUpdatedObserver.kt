/*
 * Sets the view model's password-updated flag once a biometric status other than UNDEFINED
 * arrives. An UNDEFINED status leaves the flag unchanged.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.permission.BiometricStatus

class PasswordUpdatedObserver(
    private val viewModelLogin: AccountViewModel
): (BiometricStatus) -> Unit {
    override fun invoke(status: BiometricStatus) {
        if (status != BiometricStatus.UNDEFINED) {
            viewModelLogin.flagChangeStatusPasswordUpdated.value = true
        }
    }
}

/*
 * Submits a typed key for password login. It stores the key as ownerKey, clears
 * isBiometricLastTry, sets gnuIdSubFlow to 1 in flow H, then calls passwordLogin with the activity
 * and no process listener.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class SubmitOwnerKeyAction(
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity,
) : (String) -> Unit {
    override fun invoke(key: String) {
        viewModelLogin.ownerKey = key
        viewModelLogin.isBiometricLastTry.value = false
        if (viewModelLogin.gnuIdFlow == GnuIdFlow.H) {
            viewModelLogin.gnuIdSubFlow = 1
        }
        viewModelLogin.passwordLogin(
            activity = activity,
            processListener = null,
        )
    }
}

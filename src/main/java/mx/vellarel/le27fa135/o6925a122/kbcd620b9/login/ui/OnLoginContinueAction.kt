/*
 * Chooses what to load after a login step from the current gnuIdFlow, always clearing the
 * password-updated flag first. Flow A does nothing. Flows H and G may reload profiles. Any other
 * flow records RegisterStatus.Fin through setTermsAndStatus and then loads profiles.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController

internal class OnLoginContinueAction(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        viewModelLogin.flagChangeStatusPasswordUpdated.value = false
        when (viewModelLogin.gnuIdFlow) {
            GnuIdFlow.A -> {}
            GnuIdFlow.H, GnuIdFlow.G -> {
                // In flow G after a biometric last try, profiles reload unconditionally and the
                // back-stack check below is skipped; flow H always goes through that check.
                if (viewModelLogin.gnuIdFlow == GnuIdFlow.G && viewModelLogin.isBiometricLastTry.value) {
                    viewModelLogin.getProfiles()
                } else {
                    // Reload profiles unless the profile screen is already on top of the back stack
                    val isProfileScreen =
                        navigationController.backstack.entries[navigationController.backstack.entries.size - 1]
                            .destination is SessionState.ProfileSet
                    // Example: a back stack ending in ProfileSet leaves profiles as they are,
                    // while one ending in any other destination reloads them.
                    if (!isProfileScreen) {
                        viewModelLogin.getProfiles()
                    }
                }
            }
            else -> {
                viewModelLogin.setTermsAndStatus(RegisterStatus.Fin, true, null)
                viewModelLogin.getProfiles()
            }
        }
    }
}

/*
 * Asks the view model to reload profiles when a defined biometric status arrives, unless the
 * profile screen is already on top.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.permission.BiometricStatus

class ProfilesRefreshObserver(
    private val navController: NavController<SessionState>,
    private val viewModelLogin: AccountViewModel
): (BiometricStatus) -> Unit {
    override fun invoke(status: BiometricStatus) {
        // Reads the top backstack entry at index size-1, so this assumes a non-empty backstack.
        // For example, with a backstack of [LoginPasswordSet, ProfileSet], the top is ProfileSet
        // and no reload happens.
        if (status != BiometricStatus.UNDEFINED && navController.backstack.entries[navController.backstack.entries.size-1].destination !is SessionState.ProfileSet ) {
            viewModelLogin.getProfiles()
        }
    }
}

/*
 * Routes the login after a biometric answer to an ID scan step, unless the top of the back stack
 * is already the biometric landing screen. Before navigating it builds a bundle with the phone,
 * the selected opportunity and a mode number, and stores it on the shared AccountViewModel. It
 * then records the status on the view model, and a negative status also starts the token-saving
 * login.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.os.Bundle

import app.strings.StringVault

import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

// Acción de navegación por biometría
class BiometricNavigationAction(
    private val navController: NavController<SessionState>,
    private val viewModelLogin: AccountViewModel
) : (BiometricStatus) -> Unit {
    override fun invoke(status: BiometricStatus) {
        // UNDEFINED is ignored completely: nothing is stored and nothing navigates.
        if (status != BiometricStatus.UNDEFINED) {
            // Only the last entry, the top of the back stack, is checked. When it is
            // BiometricLanding, no bundle is built and no navigation happens, but the status is
            // still stored below.
            if (navController.backstack.entries[navController.backstack.entries.size - 1].destination != SessionState.BiometricLanding) {
                val changeStatus = viewModelLogin.gstFlagChangeStatusKaralundi.value
                val modeKey = StringVault.decryptSafe("118040")
                val opportunityKey = StringVault.decryptSafe("118041")
                val phoneKey = StringVault.decryptSafe("118042")
                // A true flag leads to ScanId with mode 4. A false flag leads to ScanStart with
                // mode 3, or mode 1 for flow AA.
                if (changeStatus) {
                    val bundle = Bundle().apply {
                        putString(phoneKey, viewModelLogin.phone)
                        putString(opportunityKey, viewModelLogin.oportunityselected)
                        putInt(modeKey, 4)
                    }
                    viewModelLogin.karalundiBundle = bundle
                    // The scan flag is raised and the button disabled before the navigation
                    // starts.
                    viewModelLogin.gstScanId.value = true
                    viewModelLogin.gboEnableButton.value = false
                    NavigationHelper.navigate(
                        navController,
                        SessionState.ScanId
                    )
                } else {

                    val bundle = Bundle().apply {
                        putString(phoneKey, viewModelLogin.phone)
                        putString(opportunityKey, viewModelLogin.oportunityselected)
                        putInt(
                            modeKey,
                            if (viewModelLogin.gnuIdFlow != GnuIdFlow.AA) 3 else 1
                        )
                    }
                    viewModelLogin.karalundiBundle = bundle

                    NavigationHelper.navigate(
                        navController,
                        SessionState.ScanStart
                    )
                }
            }

            // Stored for every status except UNDEFINED, whether or not navigation happened above.
            viewModelLogin.biometricStatus.value = status

            if (status == BiometricStatus.NEGATIVE) {
                viewModelLogin.loginToSaveToken()
            }
        }
    }
}

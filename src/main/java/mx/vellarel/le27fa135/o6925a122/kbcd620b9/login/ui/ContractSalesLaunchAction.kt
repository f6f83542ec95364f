/*
 * Leaves the contract path and opens the sales payment screen, as a no-argument callback whose
 * result returns through the supplied launcher.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talrolor.mobile.presentation.login.ui.LoginContractState
class ContractSalesLaunchAction(
    val navigationController: NavController<SessionState>,
    val ventaResponseLauncher: ActivityResultLauncher<Intent>,
    val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        // Resets the shared contract flag first, so later reads of it see false.
        LoginContractState.isContract = false
        // Navigation moves to the sales start destination before the payment activity launches.
        NavigationHelper.replaceAll(
            navController = navigationController,
            destination = SessionState.SalesStart
        )
        // The payment intent carries the sales URI held in the shared contract state, and its
        // result goes to the callback registered with the launcher.
        ventaResponseLauncher.launch(
            PaymentActivity.createIntent(
                activity,
                LoginContractState.salesUri
            )
        )
    }

}

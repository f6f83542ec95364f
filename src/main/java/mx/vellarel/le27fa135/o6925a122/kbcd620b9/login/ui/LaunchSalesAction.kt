/*
 * Switches the session flow to the sales root and starts the payment activity for a result, using
 * the sales URI held on SalesFlowFragment.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.replaceAll
import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.mobile.presentation.login.ui.LoginContractState as SalesFlowFragment

class LaunchSalesAction(
    private val navigationController: NavController<SessionState>,
    private val ventaResponseLauncher: ActivityResultLauncher<Intent>,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // isContract is shared state read through the type, so it stays false for later readers
        // until something else sets it.
        SalesFlowFragment.isContract = false
        // replaceAll leaves SalesRoot as the only backstack entry.
        navigationController.replaceAll(SessionState.SalesRoot)
        ventaResponseLauncher.launch(
            PaymentActivity.createIntent(
                activity,
                SalesFlowFragment.salesUri
            )
        )
    }
}

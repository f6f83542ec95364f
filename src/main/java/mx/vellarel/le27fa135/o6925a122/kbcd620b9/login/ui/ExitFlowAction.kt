/*
 * Leaves the current authentication step when invoked as a plain function. It logs one analytics
 * event and clears Compose focus, then uses the backstack size to decide between finishing the
 * whole activity and popping a single navigation entry.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.util.AnalyticsTracker

/**
 * Acción para salir del flujo de autenticación
 */
class ExitFlowAction(
    private val context: Context,
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val firebaseEventDelegate = AnalyticsTracker.getInstance(context)
        // The event name and its single bundle entry are all read from StringVault, so every exit
        // reports the same fixed key and value pair.
        val strBundle = bundleOf(StringVault.getString("117817") to StringVault.getString("117818"))
        firebaseEventDelegate.logEvent(StringVault.getString("117819"), strBundle)
        focusManager.clearFocus()
        
        // With only one entry left there is nothing to pop, so showLogin(false) is called on the
        // session manager and the activity is finished instead.
        if (navigationController.backstack.entries.size == 1) {
            SessionManager.getInstance().showLogin(false)
            activity.finish()
        } else {
            NavigationHelper.pop(navigationController)
        }
    }
}

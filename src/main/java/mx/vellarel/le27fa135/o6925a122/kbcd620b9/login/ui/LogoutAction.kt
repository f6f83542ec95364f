/*
 * When invoked, logs an analytics event and clears focus, then either closes the activity or pops
 * one screen off the backstack.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.garrobex.mobile.onboarding.activation.SessionManager
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.pop
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.garravel.remote.service.api.session.SessionState

class LogoutAction(
    private val context: Context,
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // The event name, the single bundle key and its value all come from StringVault.
        AnalyticsTracker.getInstance(context)
            .logEvent(
                StringVault.getString("117764"),
                bundleOf(StringVault.getString("117762") to StringVault.getString("117763"))
            )
        focusManager.clearFocus()
        val backstack = navigationController.backstack
        val backstackEntryList = backstack.entries
        // With one entry left, a pop would empty the backstack, so the login is dismissed through
        // SessionManager and the activity finishes. With two or more entries, pop steps back one
        // screen.
        if (backstackEntryList.size == 1) {
            SessionManager.getInstance().showLogin(false)
            activity.finish()
        } else {
            navigationController.pop()
        }
    }
}

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.util.AnalyticsTracker

/**
 * Acción de retroceso.
 * Registra el evento de analítica y, si sólo queda una pantalla en el
 * backstack, cierra la actividad; en caso contrario, hace `pop`
 * via [NavigationHelper].
 */
class BackOrFinishAction(
    val context: Context,
    val navigationController: NavController<SessionState>,
    val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // The analytics event is logged before either branch, so it is recorded whether the screen
        // pops or the activity closes.
        AnalyticsTracker.getInstance(context).logEvent(
            StringVault.decryptSafe("117951"),
            bundleOf(
                StringVault.decryptSafe("117949") to StringVault.decryptSafe("117950")
            )
        )
        // Only exactly one entry closes the activity. Any other count, including zero, goes to
        // pop.
        if (navigationController.backstack.entries.size == 1) {
            activity.finish()
        } else {
            NavigationHelper.pop(navigationController)
        }
    }
}

/*
 * Closes the current screen in two steps. It hides the soft keyboard of the activity found from
 * the context, then pops the top entry off the session navigation stack.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import android.content.Context
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.util.NetworkUtils

/** Hide the keyboard and pop navigation. */
private class CloseActivityAction(
    private val context: Context,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // The keyboard is hidden before the pop, while its screen is still shown.
        NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
        NavigationHelper.pop(navigationController)
    }
}

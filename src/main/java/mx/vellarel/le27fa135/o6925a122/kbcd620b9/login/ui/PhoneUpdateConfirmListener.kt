/*
 * OK callback for the phone-updated dialog built by PhoneUpdateHandler; pressing OK starts the
 * login update.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Listener para confirmación de actualización de teléfono.
 */
class PhoneUpdateConfirmListener(
    private val viewModelLogin: AccountViewModel,
    private val navController: NavController<SessionState>
) : NetworkUtils.OkCallback {
    /**
     * Holds no logic of its own; the update call lives in PhoneUpdateHandler.confirmPhoneUpdate.
     */
    override fun clickBtnOk() {
        PhoneUpdateHandler.confirmPhoneUpdate(viewModelLogin, navController)
    }
}

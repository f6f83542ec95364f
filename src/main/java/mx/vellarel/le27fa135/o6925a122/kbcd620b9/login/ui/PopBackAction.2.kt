package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.garrobex.app.feature.navigation.NavController
import mx.garrobex.app.feature.navigation.NavigationHelper

/** Vuelve a la pantalla anterior. */
class PopBackAction(
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    /**
     * Each call hands the controller given at construction to NavigationHelper.pop.
     */
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}

/*
 * Navigation step passed to updateLogin after a phone update; it picks the next SessionState from
 * the view model's opportunity lists.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Función de navegación tras confirmar actualización de teléfono.
 */
class PhoneUpdateNavigation(
    private val viewModelLogin: AccountViewModel,
    private val navController: NavController<SessionState>
) : Function0<Unit> {
    override fun invoke() {
        // opportunities is checked before oportunitiesGanadas; if both are empty, no navigation
        // happens.
        when {
            viewModelLogin.opportunities.isNotEmpty() -> {
                NavigationHelper.navigate(navController, SessionState.Option05)
            }

            viewModelLogin.oportunitiesGanadas.isNotEmpty() -> {
                NavigationHelper.navigate(navController, SessionState.Option04)
            }
        }
    }
}

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Explicación de Lambda:
 * - Tipo de lambda: Lambda escrita completa.
 * - Captura: navigationController (NavController)
 * - Descripción: Navega al destino SessionState.Option39.
 */
class NavigateToNcLambda(private val navigationController: NavController<SessionState>) : Function0<Unit> {
    /**
     * Navigates forward to SessionState.Option39 instead of popping. Each invoke issues its own
     * navigate call.
     */
    override fun invoke() {
        NavigationHelper.navigate(navigationController, SessionState.Option39)
    }
}

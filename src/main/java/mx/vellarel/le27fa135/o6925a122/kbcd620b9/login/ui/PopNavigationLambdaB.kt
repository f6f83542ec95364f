package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Explicación de Lambda:
 * - Tipo de lambda: Lambda escrita completa.
 * - Captura: navigationController (NavController)
 * - Descripción: Regresa a la pantalla anterior.
 */
class PopNavigationLambdaB(private val navigationController: NavController<SessionState>) : Function0<Unit> {
    /**
     * Pops right away on the calling thread, with no coroutine and no focus clearing, unlike the
     * ClearFocusPop lambdas.
     */
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}

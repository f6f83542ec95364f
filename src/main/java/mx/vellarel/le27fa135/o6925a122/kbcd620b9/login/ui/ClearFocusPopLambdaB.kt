package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
/**
 * Explicación de Lambda:
 * - Tipo de lambda: Lambda que lanza una corrutina.
 * - Captura: coroutineScope (CoroutineScope), focusManager (FocusManager), navigationController (NavController)
 * - Descripción: Limpia el foco y regresa a la pantalla anterior.
 */
class ClearFocusPopLambdaB(
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>
) : Function0<Unit> {
    /**
     * Returns as soon as the coroutine is launched. The clear and pop run later inside
     * coroutineScope, and never run if that scope is already cancelled.
     */
    override fun invoke() {
        coroutineScope.launch {
            clearFocusPopSuspendB(focusManager, navigationController)
        }
    }
}

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// acción de teclado: limpia el foco
internal class ClearFocusAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    /**
     * Whichever keyboard action fires, the scope is ignored and focus is cleared.
     */
    override fun invoke(keyboardActionScope: KeyboardActionScope) = focusManager.clearFocus()
}

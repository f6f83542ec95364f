/*
 * Keyboard action callback that clears focus through the held FocusManager whenever invoked,
 * ignoring the action scope it receives.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(private val focusManagerPhone: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope): Unit {
        return focusManagerPhone.clearFocus()
    }
}

/*
 * A single shared object serves as a keyboard action that ignores every triggered action.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

// acción de teclado vacía
internal object NoOpKeyboardAction : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // no-op
    }
}

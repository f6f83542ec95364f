/*
 * A singleton Compose keyboard action callback whose invoke ignores the given KeyboardActionScope
 * entirely.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

object NoOpKeyboardActionHandler : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
    }
}

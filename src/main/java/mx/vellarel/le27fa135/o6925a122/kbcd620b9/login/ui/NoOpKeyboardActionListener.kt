/*
 * A stateless Compose keyboard action callback; invoking it with any KeyboardActionScope has no
 * effect.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

object NoOpKeyboardActionListener : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
    }
}

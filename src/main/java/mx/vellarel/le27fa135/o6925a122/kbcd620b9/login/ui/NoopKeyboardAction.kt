/*
 * Singleton keyboard action whose invoke ignores its scope and returns without any effect.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

object NoopKeyboardAction: Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope): Unit {
    }
}

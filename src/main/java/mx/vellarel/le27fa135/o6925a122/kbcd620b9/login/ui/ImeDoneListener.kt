/*
 * Singleton callback that can fill any KeyboardActionScope handler slot while doing nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

// Keyboard action that does nothing.
object ImeDoneListener : Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {}
}

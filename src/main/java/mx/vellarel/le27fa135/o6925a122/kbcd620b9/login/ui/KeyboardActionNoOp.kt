/*
 * Provides a keyboard action callback that ignores its scope and has no effect when invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Keyboard action that does nothing.
 */
internal object KeyboardActionNoOp : (KeyboardActionScope) -> Unit {
    override fun invoke(invoke: KeyboardActionScope) {}
}

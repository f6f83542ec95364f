/*
 * A single shared keyboard-action callback for Compose text fields that deliberately does nothing
 * when invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.text.KeyboardActionScope

object KeyboardActionHandler : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // No-op
    }

}

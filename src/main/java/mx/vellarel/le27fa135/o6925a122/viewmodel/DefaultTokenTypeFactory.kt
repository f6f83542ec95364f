/*
 * Creates a new Compose MutableState starting at TokenType.WHATS on each invocation, usable
 * wherever a () -> MutableState<TokenType> is expected.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType

object DefaultTokenTypeFactory: () -> MutableState<TokenType> {
    override fun invoke(): MutableState<TokenType> {
        return mutableStateOf(TokenType.WHATS)
    }
}

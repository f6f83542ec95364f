/*
 * Callable that sets the given Boolean state to true each time it is invoked.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.compose.runtime.MutableState

/** Opens the chat. */
class OpenChatAction(private val openChat: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = setBooleanState(openChat, true)
}

private fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

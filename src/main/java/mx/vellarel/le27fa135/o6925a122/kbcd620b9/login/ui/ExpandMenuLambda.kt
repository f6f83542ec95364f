package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

// lambda: expande el menú de países
internal class ExpandMenuLambda(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Always sets true, so calling it while the menu is open keeps it open.
     */
    override fun invoke() = LoginScreen.setExpanded(expanded, true)
}

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

// lambda: colapsa el menú de países
internal class CollapseMenuLambda(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Always sets false, so calling it while the menu is closed changes nothing.
     */
    override fun invoke() = LoginScreen.setExpanded(expanded, false)
}

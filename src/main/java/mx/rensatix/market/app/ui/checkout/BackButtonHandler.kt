package mx.rensatix.market.app.ui.checkout

// Lambda para clic en botón atrás
internal class BackButtonHandler(
    private val backButton: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Calls backButton on every invocation; nothing is checked first.
        backButton()
    }
}

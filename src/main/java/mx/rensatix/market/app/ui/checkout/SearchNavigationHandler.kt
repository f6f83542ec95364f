package mx.rensatix.market.app.ui.checkout

// Lambda para navegación en búsqueda
internal class SearchNavigationHandler(
    private val gotosearch: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Identical to SearchClickHandler; both forward straight to gotosearch.
        gotosearch()
    }
}

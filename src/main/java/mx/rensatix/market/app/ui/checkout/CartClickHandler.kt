package mx.rensatix.market.app.ui.checkout

// Lambda para clic en carrito
internal class CartClickHandler(
    private val onClickCart: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards each click to onClickCart as is, with no debounce or state.
        onClickCart()
    }
}

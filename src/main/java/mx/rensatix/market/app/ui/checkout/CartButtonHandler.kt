package mx.rensatix.market.app.ui.checkout

// Lambda para clic en carrito (botón)
internal class CartButtonHandler(
    private val onClickCart: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Same forwarding as CartClickHandler; both call onClickCart on every click.
        onClickCart()
    }
}

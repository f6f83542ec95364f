package mx.rensatix.market.app.ui.checkout

/**
 * Unlike ClearCartAction, this leaves productShopTemp untouched before calling onBackClik.
 */
class BackClickAction(private val onBackClik: () -> Unit) : () -> Unit {
    override fun invoke() {
        goBack()
    }

    private fun goBack() {
        onBackClik()
    }
}

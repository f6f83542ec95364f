package mx.rensatix.market.app.ui.checkout

// Default content type: items carry none.
internal object NullResultLambda : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every row gets the same null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}

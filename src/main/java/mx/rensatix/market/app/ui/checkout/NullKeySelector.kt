package mx.rensatix.market.app.ui.checkout

// Gives no content type for any item
object NullKeySelector : (Any?) -> Nothing? {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(item: Any?): Nothing? = null
}

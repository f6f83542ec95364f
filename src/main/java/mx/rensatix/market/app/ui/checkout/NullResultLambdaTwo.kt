package mx.rensatix.market.app.ui.checkout

// Default content type: items carry none.
internal object NullResultLambdaTwo : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so all rows share one null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}

package mx.talrolor.client.home.ui

// Default content type for lazy list items: no item declares one.
object NullResultLambda : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every row shares the same null type.
     */
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}

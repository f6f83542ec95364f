package app.nio.buffer

/**
 * Marks types that can release their resources through [dispose].
 */
interface Disposable2 {
    /**
     * Release the resources associated with this instance.
     */
    fun dispose()
}

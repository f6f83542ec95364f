/*
 * Another () -> Unit singleton whose invoke does nothing, like NoOpCallback.
 */
package mx.garretra.ui

object NoOpCallbackOne : (() -> Unit) {
    override fun invoke() = Unit
}

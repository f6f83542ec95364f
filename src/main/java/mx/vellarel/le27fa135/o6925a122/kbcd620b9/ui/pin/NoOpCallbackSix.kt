/*
 * Shared singleton no-argument callback whose invoke does nothing when called.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

object NoOpCallbackSix : () -> Unit {
    override fun invoke() {}
}

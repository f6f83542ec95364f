/*
 * Singleton no-argument callback whose invoke has no effect at all.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

object NoOpActionB : () -> Unit {

    override fun invoke() {

    }

}

/*
 * Zero-argument callback that forwards each invocation to the wrapped onGenereClick lambda.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

class GenreClickAction(private val onGenereClick: () -> Unit): Function0<Unit> {
    override fun invoke(): Unit = onGenereClick()
}

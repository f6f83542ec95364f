/*
 * Wraps the skippId callback as an action that forwards each invocation.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

class SkipIdAction(private val skippId: () -> Unit) : () -> Unit {
    override fun invoke() {
        skippId()
    }
}

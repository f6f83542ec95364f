/*
 * Adapts a back-click lambda into a Function0 that forwards each call.
 */
package mx.melvotor.ui

class BackClickAction(private val onBackClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onBackClick()
        return
    }
}

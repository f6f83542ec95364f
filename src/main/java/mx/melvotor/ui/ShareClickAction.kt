/*
 * Adapts a share-click lambda into a Function0 that forwards each call.
 */
package mx.melvotor.ui

class ShareClickAction(private val shareOnClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        shareOnClick()
        return
    }
}

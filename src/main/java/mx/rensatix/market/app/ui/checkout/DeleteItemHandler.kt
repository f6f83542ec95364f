/*
 * Wraps a delete callback as a function object and forwards each item string to it unchanged.
 */
package mx.rensatix.market.app.ui.checkout

class DeleteItemHandler(private val onClickdeleteItems: (String) -> Unit) : (String) -> Unit {
    override fun invoke(item: String) {
        onClickdeleteItems(item)
    }
}

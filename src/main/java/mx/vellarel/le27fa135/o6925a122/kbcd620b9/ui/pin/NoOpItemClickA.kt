/*
 * A shared click handler that accepts an ActionItem and ignores it.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import mx.ralleria.contract.ui.ActionItem

object NoOpItemClickA : (ActionItem) -> Unit { override fun invoke(item: ActionItem) = Unit }

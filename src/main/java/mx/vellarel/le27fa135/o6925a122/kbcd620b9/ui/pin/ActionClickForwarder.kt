/*
 * Wraps a click callback in a named function object that passes each ActionItem straight to it.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import mx.ralleria.contract.ui.ActionItem

class ActionClickForwarder(private val onActionClick: (ActionItem) -> Unit) : (ActionItem) -> Unit {
                    override fun invoke(item: ActionItem) = onActionClick(item)
                }

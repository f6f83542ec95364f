/*
 * Wraps a (Any?) -> Unit lambda as an Observer, passing each onChanged value straight to it and
 * exposing the lambda as its function delegate.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class DeliveryFragmentLastOrdersObserverAdapter(private val function : (Any?) -> Unit) : FunctionAdapter, Observer<Any?> {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Two adapters wrapping the same lambda compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode() = functionDelegate.hashCode()
}

/*
 * Adapts a one-argument lambda to a lifecycle Observer whose equality and hash follow the wrapped
 * lambda, so two wrappers of the same lambda count as the same observer.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class DeliveryFragmentMenuSamObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    /**
     * Each emitted value, null included, goes to the lambda unchanged.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}

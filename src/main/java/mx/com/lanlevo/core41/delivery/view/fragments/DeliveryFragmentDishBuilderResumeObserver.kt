/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value straight to the function.
 * Equality and hashing come from the wrapped function, so two wrappers of the same function are
 * equal and share a hash code.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class DeliveryFragmentDishBuilderResumeObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean
        = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

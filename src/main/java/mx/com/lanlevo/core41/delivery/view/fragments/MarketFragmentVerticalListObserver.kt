/*
 * Wraps a function as a LiveData Observer and hands each new value to it unchanged.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class MarketFragmentVerticalListObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * Two adapters are equal when their function delegates are equal, so a fresh wrapper of the
     * same function matches one already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Adapts a Kotlin function into a LiveData Observer by passing every changed value straight to
 * that function.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class MarketFragmentTrackingCardObserver<T>(
    private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function instance
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}

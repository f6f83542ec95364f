/*
 * Adapts a one-argument function into a LiveData Observer, and onChanged passes each value
 * through. Equality and hash code come from the wrapped function, so two wrappers of the same
 * function count as one observer.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData observer.
internal class MarketFragmentProductBuilderResumeObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value);
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false;
    }

    override fun getFunctionDelegate(): Function<*> {
        return function;
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode();
    }
}

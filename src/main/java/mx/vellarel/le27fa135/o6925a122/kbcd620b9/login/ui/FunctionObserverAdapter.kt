/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it. Through
 * FunctionAdapter it exposes the wrapped function as its delegate, which drives equality and
 * hashing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hashing uses the same delegate as equals, so equal adapters always produce equal hash codes.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

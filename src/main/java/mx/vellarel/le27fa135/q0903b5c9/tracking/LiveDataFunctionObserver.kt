/*
 * Wraps a (Any?) -> Unit as a LiveData Observer and forwards each emitted value to it. It exposes
 * the function as its delegate, which equality and hashing rely on.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapta una función como Observer; la igualdad se basa en la función envuelta.
class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can compare equal here, not only instances
        // of this class.
        return other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}

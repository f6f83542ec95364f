/*
 * Adapts a lambda into an Observer<Any?> that passes every emitted value to it.
 */
package mx.com.lanlevo.core41.cash

import androidx.lifecycle.Observer

class ZalviFenFunctionObserver(private val function: (t: Any?) -> Unit): Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Wrappers of one function object compare equal, consistent with hashCode.
        return (other is ZalviFenFunctionObserver) && (function == other.function)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters around the same lambda compare as the same observer.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a SAM lambda to the [Observer] interface. */
internal class MarketFragmentCheckBuyObserver<T : Any?>(
	private val function: (T?) -> Unit
) : Observer<T?>,
	FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun hashCode(): Int = functionDelegate.hashCode()

	override fun equals(other: Any?): Boolean {
		val thisFunction = functionDelegate
		// Both the Observer and FunctionAdapter checks must pass before the delegates are
		// compared.
		return other is Observer<*> &&
				other is FunctionAdapter &&
				thisFunction == other.functionDelegate
	}

	override fun onChanged(t: T?) {
		function.invoke(t)
	}
}

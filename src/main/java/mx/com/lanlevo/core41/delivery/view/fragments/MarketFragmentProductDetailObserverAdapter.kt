package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adaptador que convierte una función de Kotlin en un observador de [LiveData].
 *
 * @property function función invocada cuando cambia el valor observado.
 */
internal class MarketFragmentProductDetailObserverAdapter(
    private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {

    /**
     * Reenvía el valor recibido a la función delegada.
     *
     * @param t valor emitido por [LiveData].
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Devuelve la función delegada por este adaptador.
     *
     * @return función cliente.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Compara dos adaptadores verificando su identidad funcional.
     *
     * @param other objeto que se desea comparar.
     * @return `true` cuando ambos apuntan a la misma función.
     */
    override fun equals(other: Any?): Boolean {
        // Equality follows the delegated function, not the adapter instance, so two adapters
        // wrapping the same function compare equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    /**
     * Mantiene coherencia con [equals] obteniendo el código hash de la función delegada.
     *
     * @return código hash de la función cliente.
     */
    override fun hashCode(): Int {
        // Hashes the function so adapters that are equal also hash alike, as the equals contract
        // requires.
        return function.hashCode()
    }
}

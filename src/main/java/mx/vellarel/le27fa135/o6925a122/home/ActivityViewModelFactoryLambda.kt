/*
 * Supplies the host activity's default ViewModel factory, looked up anew on each call.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

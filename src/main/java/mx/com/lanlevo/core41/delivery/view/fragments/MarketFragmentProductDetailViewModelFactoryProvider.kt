package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Proveedor del factory usado para instanciar el ViewModel del detalle de producto.
 *
 * @property fragment fragmento propietario.
 */
class MarketFragmentProductDetailViewModelFactoryProvider(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory, matching the activity-scoped store.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

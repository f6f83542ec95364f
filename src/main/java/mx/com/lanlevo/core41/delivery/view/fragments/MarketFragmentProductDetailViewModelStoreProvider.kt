package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Proveedor del [ViewModelStore] de la actividad que aloja el fragmento.
 *
 * @property fragment fragmento que solicita el store.
 */
class MarketFragmentProductDetailViewModelStoreProvider(
    private val fragment: Fragment
): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        // Activity scope means the ViewModel is shared across that activity's fragments. Throws if
        // the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}

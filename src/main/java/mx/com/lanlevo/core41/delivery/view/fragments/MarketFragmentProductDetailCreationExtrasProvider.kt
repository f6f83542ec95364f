package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Proveedor de [CreationExtras] usado al crear el ViewModel.
 *
 * @property extrasProducer fábrica opcional de extras personalizados.
 * @property fragment fragmento propietario.
 */
class MarketFragmentProductDetailCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Custom extras take priority. When the producer is missing or returns null, the
        // activity's defaults are used.
        return (extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
    }
}

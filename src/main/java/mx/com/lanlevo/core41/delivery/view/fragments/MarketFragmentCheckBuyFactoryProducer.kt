/*
 * Supplies the host activity's default view-model factory, so view models are built the way the
 * activity itself would build them.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Producer of [ViewModelProvider.Factory].
 */
class MarketFragmentCheckBuyFactoryProducer(private val fragment: Fragment) :
	() -> ViewModelProvider.Factory {

	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}

/*
 * Supplies creation extras for view models, using the given producer first and falling back to the
 * host activity's defaults when the producer is null or returns null.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer of [CreationExtras].
 */
class MarketFragmentCheckBuyExtrasProducer(
	private val extrasProducer: (() -> CreationExtras?)?,
	private val fragment: Fragment
) : () -> CreationExtras {

	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}

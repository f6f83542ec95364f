/*
 * Returns the host activity's default view model factory each time it is invoked, throwing through
 * requireActivity if the fragment is unattached.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeliveryFragmentCheckBuyFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}

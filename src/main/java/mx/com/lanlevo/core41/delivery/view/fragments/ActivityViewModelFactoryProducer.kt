/*
 * Looks up the hosting activity's default ViewModel factory on every call, throwing if the
 * fragment has no activity.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

/*
 * Returns the hosting activity's ViewModelStore, so view models stored there outlive the
 * individual fragment.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity and its other fragments.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DeliveryFragmentCheckBuyViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

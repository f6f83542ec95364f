/*
 * Supplies the host activity's view model store, so view models kept there are shared at activity
 * level.
 */
package mx.talrolor.mobile.cardpay.familyshare

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}

/*
 * Returns the host activity's ViewModelStore, so any ViewModel obtained through it lives as long
 * as the activity.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

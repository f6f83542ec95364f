/*
 * Returns the hosting activity's ViewModelStore on each call, so view models resolved through it
 * live at activity scope.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> (ViewModelStore) {
    override
    operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

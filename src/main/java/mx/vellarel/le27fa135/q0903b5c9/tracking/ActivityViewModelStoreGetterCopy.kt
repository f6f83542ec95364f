package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Retrieves the [ViewModelStore] of the Activity that contains [fragment].
 *
 * Requires the [Fragment] to be attached to an Activity; [Fragment.requireActivity]
 * throws [IllegalStateException] if the Fragment is not attached.
 */
internal class ActivityViewModelStoreGetterCopy(
        private val fragment: Fragment,
) : () -> ViewModelStore {
        /** Returns the [ViewModelStore] that scopes ViewModels to the parent Activity. */
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] used when creating an Activity-scoped ViewModel.
 *
 * Uses the default `ViewModelProvider.Factory` of the Activity.
 */
internal class ActivityViewModelFactoryGetterCopy(
        private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
        /** Returns the default [ViewModelProvider.Factory] of the parent Activity. */
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

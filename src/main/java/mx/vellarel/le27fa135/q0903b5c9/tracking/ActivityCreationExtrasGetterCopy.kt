package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] used when creating an Activity-scoped ViewModel.
 *
 * If [extrasProducer] is provided and returns non-null, its [CreationExtras] are used.
 * Otherwise, the Activity's default creation extras are used.
 */
internal class ActivityCreationExtrasGetterCopy(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment,
) : () -> CreationExtras {
        /** Returns [CreationExtras] for Activity-scoped ViewModel creation. */
        override fun invoke(): CreationExtras =
                extrasProducer?.invoke()
                        ?: fragment.requireActivity().defaultViewModelCreationExtras
}

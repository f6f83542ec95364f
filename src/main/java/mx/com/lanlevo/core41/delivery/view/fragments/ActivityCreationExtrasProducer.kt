/*
 * Supplies ViewModel creation extras, using the caller's producer when given and otherwise the
 * hosting activity's default extras.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * The activity fallback also applies when the producer exists but returns null;
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}

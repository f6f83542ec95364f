/*
 * Supplies ViewModel creation extras for a fragment. It prefers the given producer and otherwise
 * falls back to the host activity's defaults.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached, so this is meant to be invoked
        // only while it is.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

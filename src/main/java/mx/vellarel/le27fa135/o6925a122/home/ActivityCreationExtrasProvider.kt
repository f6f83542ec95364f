package mx.vellarel.le27fa135.o6925a122.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A non-null result from extrasProducer always wins; the activity fallback throws when the
 * fragment is detached.
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> (CreationExtras) {
    override
    operator fun invoke(): CreationExtras {
        // Falls back to the activity's extras when no producer is given or it yields nothing
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

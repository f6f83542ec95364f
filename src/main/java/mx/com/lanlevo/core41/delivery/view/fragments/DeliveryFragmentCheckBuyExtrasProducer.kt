/*
 * Produces the CreationExtras used when building a view model, preferring a caller-supplied
 * producer and otherwise taking the host activity's defaults.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DeliveryFragmentCheckBuyExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras?;
        if (this.extrasProducer != null) {
            extras = this.extrasProducer.invoke();
            // A producer returning null counts as no producer, and requireActivity below throws if
            // the fragment has no activity.
            if (extras != null) {
                return extras;
            }
        }

        // Fall back to the activity's default extras
        extras = this.fragment.requireActivity().defaultViewModelCreationExtras;
        return extras;
    }
}

/*
 * Sends each click to the static lambdaClick2 handler, along with the owning fragment and the
 * clicked view.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class DeliveryFragmentDishBuilderResumeClickListener2(val fragment: DeliveryFragmentDishBuilderResume) : View.OnClickListener {
    override fun onClick(view: View) {
        DeliveryFragmentDishBuilderResume.lambdaClick2(fragment, view)
    }
}

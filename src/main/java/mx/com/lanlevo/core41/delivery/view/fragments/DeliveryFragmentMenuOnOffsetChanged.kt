/*
 * Wraps a lambda as an AppBarLayout offset listener, forwarding the app bar and its offset on each
 * change.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import com.google.android.material.appbar.AppBarLayout

class DeliveryFragmentMenuOnOffsetChanged(private val function: (AppBarLayout, Int) -> Unit) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        function(appBarLayout, i)
    }
}

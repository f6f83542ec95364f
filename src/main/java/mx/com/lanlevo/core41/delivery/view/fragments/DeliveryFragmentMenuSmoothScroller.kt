/*
 * Uses SNAP_TO_ANY on both axes, so a target that is already fully visible does not move and a
 * partly hidden one scrolls only as far as needed.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class DeliveryFragmentMenuSmoothScroller(context: Context?): LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference() = SNAP_TO_ANY
    override fun getVerticalSnapPreference() = SNAP_TO_ANY
}

/*
 * Smooth scroller that ends each scroll with the target item aligned to the list's start.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BusinessSmoothScroller(context: Context?) :LinearSmoothScroller(context){
    override fun getHorizontalSnapPreference(): Int =
        SNAP_TO_START
}

/*
 * Wraps a row view in the inflated drag-container layout and returns that container as a swipeable
 * row.
 */
package mx.com.lanlevo.core41.delivery.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDragContainerBinding

object DragContainer {

    fun wrapInDragView(itemV: View): ViewGroup {
        val inflater = LayoutInflater.from(itemV.context)
        // Inflating against the existing parent gives layout params for that parent without
        // attaching, but addView still throws if itemV remains attached.
        val binding = if (itemV.parent == null ) DeliveryComponentDragContainerBinding.inflate(inflater,null, false) else DeliveryComponentDragContainerBinding.inflate(inflater,itemV.parent as ViewGroup, false)
        binding.rowContent.addView(itemV)
        return binding.dragg
    }

}

/*
 * Base holder for MarketAdapter rows, tied to a data-binding layout.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ItemVH<T : DataVM>(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind receives the click callback, so a holder can attach a listener for the item it
     * currently shows.
     */
    abstract fun bind(data:T,onClick:(item:T)->Unit)

}

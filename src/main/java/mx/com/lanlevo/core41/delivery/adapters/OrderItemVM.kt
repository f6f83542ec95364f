/*
 * Lists the rows of the order-type list: card, title and load indicator. Each row kind has its own
 * view holder nested in this class, and all of them share one base holder. The adapter asks an
 * item for its view type with getViewType, then passes that number to getViewHolder to inflate the
 * matching layout. Both methods use the same numbers (0 card, 1 title, 2 load indicator), so any
 * change must be made in both places.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeCardBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeLoadIndicatorBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeTitleBinding
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView

/**
 * View Model for Order Items
 */
sealed class OrderItemVM(
    open val id: String = ""
) {
    /**
     * Common base for the three row holders. bind gets the generic item, and each subclass works
     * with its own item kind.
     */
    abstract class OrderItemVH(view: View) : RecyclerView.ViewHolder(view),
        ConfigurableView {

        abstract fun bind(data: OrderItemVM)

        companion object {

            // Inflates with attachToRoot false, because RecyclerView attaches the holder's view
            // itself. A number outside 0 to 2 throws, so it must match a value that getViewType
            // returns.
            fun getViewHolder(parent: ViewGroup, viewType: Int): OrderItemVH {
                val inflater = LayoutInflater.from(parent.context)

                return when (viewType) {
                    0 ->
                        CardItemVM.CardItemVH(DeliveryItemOrderTypeCardBinding.inflate(inflater, parent, false))

                    1 ->
                        TitleItemVM.TitleItemVH(DeliveryItemOrderTypeTitleBinding.inflate(inflater, parent, false))

                    2 ->
                        LoadIndicatorItemVM.IndicatorLoadItemVH(DeliveryItemOrderTypeLoadIndicatorBinding.inflate(inflater, parent, false))

                    else -> throw Exception("Can't recognize type")
                }
            }
        }
    }

    /**
     * Get type of item to help list adapter create view holder
     */
    fun getViewType() =
        when (this){
            is CardItemVM -> {
                // Because the class is sealed, this when covers every case without an else. A new
                // subclass therefore must get a number here and a branch in getViewHolder.
                0
            }
            is TitleItemVM -> {
                1
            }
            is LoadIndicatorItemVM -> {
                2
            }
        }
}

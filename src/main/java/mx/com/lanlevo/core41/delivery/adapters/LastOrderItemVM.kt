/*
 * Sealed base for last-orders rows, with two kinds: OrderNowItemVM and HDesignItemVM. Each row
 * reports an integer view type, and getViewHolder maps that integer back to the matching layout
 * and holder. The two integer codes must stay the same in viewType and getViewHolder.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersHDesignBinding

sealed class LastOrderItemVM(open val id: String) {

    /**
     * The when needs no else because the class is sealed, so adding a subclass fails to compile
     * until it gets a code here and a branch in getViewHolder.
     */
    val viewType: Int
        get() = when (this) {
            is OrderNowItemVM -> 0
            is HDesignItemVM -> 1
        }

    abstract class LastOrderItemVH(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: LastOrderItemVM)

        companion object {

            fun getViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): LastOrderItemVH {

                val inflater = LayoutInflater.from(parent.context)
                // Any code other than 0 or 1 throws, so a view type passed in from elsewhere must
                // come from viewType.
                return when (viewType) {
                    // Passing false for attachToParent leaves attaching the row to RecyclerView.
                    0 -> DeliveryItemLastOrdersBinding.inflate(inflater, parent, false).let {
                        OrderNowItemVM.OrderNowItemVH(it)
                    }
                    1 -> DeliveryItemLastOrdersHDesignBinding.inflate(inflater, parent, false).let {
                        HDesignItemVM.HDesignItemVH(it)
                    }
                    else -> throw Exception("Can't recognize type")
                }

            }

        }
    }

}

/*
 * Lists order items in a RecyclerView with paged loading, using a LoadIndicatorItemVM kept as the
 * last item as a footer. waitMoreItems and thatsAll reuse that footer or append one, switching it
 * between waiting and a final message. isWaitingMoreItems records whether a load is pending, and
 * noWaitMoreItems drops the footer. Clicking a row passes that item's id to onClickListener.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.adapters.OrderItemVM.OrderItemVH

class DeliveryOrdersAdapter(
    var items: MutableList<OrderItemVM> = mutableListOf(),
    val onClickListener: (orderId: String) -> Unit = {}
) :
    RecyclerView.Adapter<OrderItemVH>() {

    var isWaitingMoreItems = false

    // Removes the footer only when it is the last item, then clears the waiting flag.
    fun noWaitMoreItems() {
        if (items.isNotEmpty() && items.last() is LoadIndicatorItemVM) {
            items.removeLast()
        }
        isWaitingMoreItems = false
    }

    // Turns an existing footer into a non-waiting message, or appends a new one when the last item
    // is not a footer.
    fun thatsAll(_message:String) {
        if (items.isNotEmpty() && items.last() is LoadIndicatorItemVM) {
            (items.last() as LoadIndicatorItemVM).apply {
                message = _message
                isWaiting = false
            }
        } else {
            items.add(LoadIndicatorItemVM(false, _message))
        }
        notifyDataSetChanged()
    }

    fun waitMoreItems() {
        if (items.isNotEmpty() && items.last() is LoadIndicatorItemVM) {
            (items.last() as LoadIndicatorItemVM).apply {
                isWaiting = true
            }
        } else {
            items.add(LoadIndicatorItemVM(true))
        }
        isWaitingMoreItems = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OrderItemVH, position: Int) {
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so the click is skipped if the list has since
            // shrunk, e.g. after the footer was removed.
            if(position < items.size )
            onClickListener(items[position].id)
        }
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemVH {
        val vh = OrderItemVH.getViewHolder(parent, viewType)
        return vh
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each item supplies its own view type, and OrderItemVH.getViewHolder turns that type into
        // a holder.
        return items[position].getViewType()
    }


}

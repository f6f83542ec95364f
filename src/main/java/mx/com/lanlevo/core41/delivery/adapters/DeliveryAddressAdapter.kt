/*
 * Shows AddressItemVM rows in a RecyclerView, inflating one address binding per holder. updateData
 * swaps the whole list and redraws every row. A row action reports the item at that row together
 * with the selected flag the holder passes back.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShipAddressBinding

class DeliveryAddressAdapter(
    val items: MutableList<AddressItemVM> = mutableListOf(),
    val onActionItem: (AddressItemVM, Boolean) -> Unit
) : RecyclerView.Adapter<AddressItemVH>() {

    /**
     * Clears and refills the items list in place, so the adapter keeps the same list instance, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun updateData(list: List<AddressItemVM>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddressItemVH, position: Int) {
        // The holder's own item argument is ignored; the item is read again from items at the
        // position captured when this row was bound.
        holder.bind(items[position]) { _, selected ->
            val data = items[position]
            onActionItem(data, selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressItemVH {
        with(parent) {
            val item = DeliveryItemShipAddressBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            return AddressItemVH(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

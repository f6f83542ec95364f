/*
 * Shows the user's last orders either as HDesignItemVM or as OrderNowItemVM rows, depending on
 * which setter the caller uses. Each setter replaces all items and redraws the list. Each item's
 * viewType drives getItemViewType, and LastOrderItemVH.getViewHolder receives that value to create
 * the holder.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.adapters.LastOrderItemVM.LastOrderItemVH
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import mx.com.lanlevo.core41.delivery.webservices.pojo.LastOrder

class DeliveryLastOrdersAdapter(val items: MutableList<LastOrderItemVM> = mutableListOf(), val onClick: (LastOrderItemVM) -> Unit) : RecyclerView.Adapter<LastOrderItemVH>() {

    fun setAsHDesignItems(lastOrders: List<LastOrder>) {
        items.clear()
        items.addAll(lastOrders.map {
            // A null commerce id is looked up as an empty string; when no business is found,
            // categories are empty and the rating is 0f.
            val business = CommerceMV.getBusiness(it.idCommerce.orEmpty())
            HDesignItemVM(
                order = it,
                categories = business?.categoryFilter?.map { filter ->
                    business.categories.firstOrNull { category -> category.id == filter.id }?.name.orEmpty()
                } ?: emptyList(),
                restaurantRating = business?.score ?: 0f)
        })
        notifyDataSetChanged()
    }

    fun setAsOrderNowItem(lastOrders: List<LastOrder>) {
        items.clear()
        items.addAll(lastOrders.map {
            OrderNowItemVM(lastOrder = it)
        })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LastOrderItemVH, position: Int) {
        holder.bind(items[position])
        // The click reads items at the bound position when tapped, so it reports whatever item
        // sits there at that moment.
        holder.itemView.setOnClickListener { onClick(items[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastOrderItemVH = LastOrderItemVH.getViewHolder(parent, viewType)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

}

/*
 * Lists promoted restaurants using a single short row layout. Each holder is bound to its item,
 * and that item is passed to onSelected when the row's root view is tapped.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding

class DeliveryPromoRestaurantListAdapter(
    val restaurants: List<PromoRestaurantItemVM>,
    val onSelected: (PromoRestaurantItemVM) -> Unit
) : RecyclerView.Adapter<RestaurantAdVHolder>() {

    override fun getItemCount(): Int {
        return restaurants.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantAdVHolder {
        return RestaurantAdVHolder(
            DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RestaurantAdVHolder, position: Int) {
        val vm = restaurants[position]
        // The listener is set on every bind and replaces the one from the holder's previous item,
        // so a recycled row reports its current item.
        holder.root.setOnClickListener {
            onSelected(vm)
        }
        holder.bind(vm)
    }

}

/*
 * Lists NewPointOfService entries in a RecyclerView, inflating one binding per holder and sending
 * the tapped entry to onSelected. The business list can be replaced through setBusiness, but
 * getItemCount and onBindViewHolder only see the new list after the caller notifies the adapter.
 * By default onSelected does nothing.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

class DeliveryBusinessListAdapter(
    var business: List<NewPointOfService> = ArrayList(),
    val onSelected: (NewPointOfService) -> Unit = {},
    ) : RecyclerView.Adapter<DeliveryBusinessVH>() {

    /**
     * Setter-style call for business; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateBusiness")
    fun setBusiness(business: List<NewPointOfService>) {
        this.business = business
    }

    override fun onBindViewHolder(holder: DeliveryBusinessVH, position: Int) {
        val pointOfService= business[position]
        // The listener captures the entry bound at this position and is set before bind, so a
        // recycled holder always reports its current entry.
        holder.root.setOnClickListener {
            onSelected(pointOfService)
        }
        holder.bind(pointOfService)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBusinessVH {
        // The inflated binding takes parent's layout parameters without being attached, because
        // the RecyclerView attaches the holder's view itself.
        with(parent.context) {
            val item = DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding.inflate(
                LayoutInflater.from(this),
                parent,
                false
            )
            return DeliveryBusinessVH(item)
        }
    }

    override fun getItemCount() = business.size
}

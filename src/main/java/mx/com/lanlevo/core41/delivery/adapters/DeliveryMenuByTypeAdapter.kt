/*
 * Shows a list of NewBaseProduct items in a RecyclerView, inflating one DeliveryItemMenuBinding
 * row per item and passing the tapped product to the onClick callback.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemMenuBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBaseProduct

class DeliveryMenuByTypeAdapter(
    var dishes: MutableList<NewBaseProduct> = arrayListOf(),
    val onClick: (NewBaseProduct) -> Unit
) : RecyclerView.Adapter<MenuItemVH>() {

    override fun onBindViewHolder(holder: MenuItemVH, position: Int) {
        val dish = dishes[position]
        // The listener captures the product bound at this position, so a recycled row always
        // reports the product it was last bound to.
        holder.binding.root.setOnClickListener {
            onClick(dish)
        }
        holder.bind(dish)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemVH =
        MenuItemVH(
            DeliveryItemMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The count follows whatever list dishes currently holds.
     */
    override fun getItemCount() = dishes.size

}

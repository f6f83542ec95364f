/*
 * Shows category names as a tappable list where at most one row is marked as selected. A tap
 * stores that row's index, redraws every row so the old selection is cleared, and then reports the
 * index to the caller.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemProductCategoryBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCategory

class DeliveryProductCategoryAdapter(
    var categoryItems: List<NewCategory> = mutableListOf(),
    val onClick: (Int) -> Unit
) : RecyclerView.Adapter<ProductCategoryHolder>() {

    /**
     * Index of the chosen row. -1 matches no position, so the second bind argument is true for
     * every row until the first tap.
     */
    var selected = -1

    override fun onBindViewHolder(holder: ProductCategoryHolder, position: Int) {
        val category = categoryItems[position]
        holder.nameTxt.setOnClickListener {
            selected = position
            notifyDataSetChanged()
            onClick(position)
        }
        holder.bind(category, selected != position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryHolder {
        val itemBinding = DeliveryItemProductCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductCategoryHolder(itemBinding)
    }

    override fun getItemCount() = categoryItems.size
}

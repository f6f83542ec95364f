/*
 * Shows each CategoryData as a RecyclerView row with its name and image, and reports a tapped row
 * through onClick. onCreateViewHolder inflates the row binding, and onBindViewHolder passes the
 * row's data and the callback to the holder's bind. categories is a var that getItemCount reads
 * directly, so a replaced list shows only once the adapter is notified.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

class DeliveryCategoriesAdapter(
    var categories:List<CategoryData> = mutableListOf(),
    val onClick:(CategoryData)->Unit
) : RecyclerView.Adapter<DeliveryCategoriesAdapter.CategoriesItemVH>() {

    override fun onBindViewHolder(holder: CategoriesItemVH, position: Int) {
        holder.bind(categories[position],onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesItemVH {
        val binding = DeliveryItemCategoriesBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CategoriesItemVH(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class CategoriesItemVH (val item:DeliveryItemCategoriesBinding) : RecyclerView.ViewHolder(item.root) {

        fun bind(data: CategoryData,onClick:(CategoryData)->Unit) {
            item.tvCategoryName.text = data.name
            item.sdCategoryLogo.loadImage(data.image)

            // The listener is set again on every bind, so a recycled holder reports the row it now
            // shows and not an earlier one.
            item.root.setOnClickListener {
                onClick.invoke(data)
            }
        }
    }
}

/*
 * Shows CategoryItemVM rows that toggle on tap. A tap flips the tapped row's isSelected, redraws
 * all rows and then passes that row to onSelected. Selection state lives in the shared
 * CategoryItemVM objects, which are changed in place.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoryBinding

class DeliveryCategoryListAdapter(
        val categories: List<CategoryItemVM>,
        val onSelected: (CategoryItemVM) -> Unit
) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Flips every item whose id equals id. Other items keep their state, so several rows can be
     * selected at once, and duplicate ids all toggle together.
     */
    private fun List<CategoryItemVM>.toogleSelection(id: String?) {
        forEach{
            if (it.id == id) {
                it.isSelected = !it.isSelected
            }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.root.setOnClickListener {
            categories.toogleSelection(category.id)
            // The full redraw rebinds every row so each one reflects its new isSelected.
            notifyDataSetChanged()
            // The callback runs after the toggle, so the category it receives already has its
            // updated isSelected.
            onSelected.invoke(category)
        }
        holder.bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(DeliveryItemCategoryBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}

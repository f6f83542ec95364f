/*
 * Binds plain category buttons in a sectioned list and passes the tapped CategoryData to onClick.
 * Each bind stores the item in the root view's tag. The click listener, set once when the holder
 * is created, reads the item back from that tag, so it always reports the category the holder
 * shows now.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import mx.com.lanlevo.core41.delivery.databinding.MarketItemButtonMenuCategoryBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

import section.CalendarBaseAdapter
import section.CalendarBaseViewHolder

class MarketCategoryItemBinder(val onClick: (CategoryData) -> Unit) :
    CalendarBaseAdapter<CategoryData, MarketCategoryItemBinder.ViewHolder>() {

    override fun bindViewHolder(holder: ViewHolder, item: CategoryData) {
        holder.binding.apply {
            title = item.name
            root.tag = item
        }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MarketItemButtonMenuCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun canBindData(item: Any): Boolean {
        return item is CategoryData
    }


    class ViewHolder(
        viewBinding: MarketItemButtonMenuCategoryBinding, val
        onClick: (CategoryData) -> Unit,
    ) : CalendarBaseViewHolder<CategoryData>(viewBinding.getRoot()) {

        var binding: MarketItemButtonMenuCategoryBinding

        init {
            binding = viewBinding
            binding.apply {
                iconFavoritesNext.visibility = View.GONE
                // The favorites icon is made invisible rather than gone, so it still takes up
                // space and keeps the title where it is in the layout.
                iconFavorites.visibility = View.INVISIBLE
                view2.visibility=View.GONE

            }



            itemView.setOnClickListener {
                // The tag is cast without a check, and a null or foreign tag throws here.
                val item = itemView.tag as CategoryData
                onClick(item)
            }
        }



    }

}

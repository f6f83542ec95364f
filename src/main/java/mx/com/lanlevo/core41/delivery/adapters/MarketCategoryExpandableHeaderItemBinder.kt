/*
 * Binds the expandable category headers of a sectioned list. Each header shows its category name
 * and uses the bold style while its section is open and the medium style while it is closed.
 * Expansion is toggled by the inherited toggleSectionExpansion in the holder's click listener,
 * which restyles the title at once. Both bind overloads use the same style rule on later binds, so
 * all three places must be changed together.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketItemButtonMenuCategoryBinding
import mx.com.lanlevo.core41.delivery.models.MarketCategoryHeader
import mx.com.lanlevo.core41.delivery.setStyle

import section.CalendarBaseAdapter
import section.CalendarBaseViewHolder

class MarketCategoryExpandableHeaderItemBinder() : CalendarBaseAdapter<MarketCategoryHeader, MarketCategoryExpandableHeaderItemBinder.ViewHolder>() {

    /**
     * Each holder gets its own inflated binding, and the next-arrow icon is hidden once when the
     * holder is built.
     */
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val viewBinding = MarketItemButtonMenuCategoryBinding.inflate(
            LayoutInflater.from(parent
                .getContext()),
                parent, false)

        return ViewHolder(viewBinding)
    }

    /**
     * The payload overload ignores its payloads and repeats the full bind, so partial updates
     * redraw the whole header.
     */
    override fun bindViewHolder(
        holder: ViewHolder,
        item: MarketCategoryHeader,
        payloads: MutableList<Any>,
    ) {

        with(holder.header) {

            title = item.category.name
            // The expansion state is read from the holder, not from the item, so a recycled holder
            // shows the state of the section it is now bound to.
            if (holder.isSectionExpanded()) {
                txtFavorites.setStyle(R.style.txt_16_bold_3B4559)
            }
            else
            {
                txtFavorites.setStyle(R.style.txt_16_med_3B4559)
            }
        }


    }

    override fun bindViewHolder(holder: ViewHolder, item: MarketCategoryHeader) {

        with(holder.header) {

            title = item.category.name
            if (holder.isSectionExpanded()) {
                txtFavorites.setStyle(R.style.txt_16_bold_3B4559)
            }
            else
            {
                txtFavorites.setStyle(R.style.txt_16_med_3B4559)
            }

        }


    }

    override fun canBindData(item: Any): Boolean {
        return item is MarketCategoryHeader
    }



    class ViewHolder(viewBinding: MarketItemButtonMenuCategoryBinding) :
            CalendarBaseViewHolder<MarketCategoryHeader>(viewBinding.getRoot()) {
        /**
         * Set in init and never reassigned. It is var but works as a constant reference to this
         * row's layout.
         */
        var header: MarketItemButtonMenuCategoryBinding

        init {
            header=viewBinding
            header.apply {
                header.iconFavoritesNext.visibility=View.GONE

            }


            // The listener is registered once per holder and reads the expansion state after
            // toggling, so the style matches the new state without a rebind.
            itemView.setOnClickListener {
                toggleSectionExpansion()
                if (isSectionExpanded()) {
                    header.txtFavorites.setStyle(R.style.txt_16_bold_3B4559)
                }
                else
                {
                    header.txtFavorites.setStyle(R.style.txt_16_med_3B4559)
                }
            }
        }



    }
}

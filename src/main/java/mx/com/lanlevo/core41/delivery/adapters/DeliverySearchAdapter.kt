/*
 * Lists search results whose rows can each use a different layout. The item's viewType drives
 * getItemViewType, the SearchItemVH factory builds the holder for that type, and a tap passes the
 * item to onClickObject.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DeliverySearchAdapter(var searchItems: List<SearchItemVM> = mutableListOf(),
                            var onClickObject: (SearchItemVM) -> Unit) : RecyclerView.Adapter<SearchItemVM.SearchItemVH>() {

    /**
     * Setter-style call for searchItems; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateSearchItems")
    fun setSearchItems(searchItems: List<SearchItemVM>) {
        this.searchItems = searchItems
    }

    override fun getItemViewType(position: Int): Int {
        return searchItems[position].viewType
    }

    override fun onBindViewHolder(holder: SearchItemVM.SearchItemVH, position: Int) {
        holder.itemView.setOnClickListener{
            // Reads the holder's position when the tap happens rather than the position captured
            // at bind time. getOrNull drops the tap when that position is -1 or past the end of
            // the current list.
            searchItems.getOrNull(holder.adapterPosition)?.let { onClickObject(it) }
        }
        holder.bind(searchItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemVM.SearchItemVH {
        return SearchItemVM.SearchItemVH.getViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        return searchItems.size
    }
}

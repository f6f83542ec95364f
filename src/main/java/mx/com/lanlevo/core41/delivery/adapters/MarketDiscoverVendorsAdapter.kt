/*
 * Shows a list of DiscoverItemVM rows in a RecyclerView, each built from one Carousel. set() swaps
 * in the server data, and onBindViewHolder passes onClickItem to MarketDiscoverVendorsVH along
 * with each row.
 */
package mx.com.lanlevo.core41.delivery.adapters

import util.extension
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverVendorsBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

class MarketDiscoverVendorsAdapter constructor(
    val items: MutableList<DiscoverItemVM> = mutableListOf(),
    val onClickItem: (Carousel) -> Unit
) : RecyclerView.Adapter<BaseDiscoverBusinessVH>() {

    /**
     * Returns 1 when the extension of the image URI equals the string from
     * StringVault.decryptSafe, and 0 otherwise. onCreateViewHolder builds the same holder whatever
     * the type is.
     */
    override fun getItemViewType(position: Int): Int = if (Uri.parse(items[position].business.imageCommerce).extension.equals(StringVault.decryptSafe("103207"))) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDiscoverBusinessVH {
        val binding = MarketItemDiscoverVendorsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketDiscoverVendorsVH(binding)
    }

    override fun onBindViewHolder(holder: BaseDiscoverBusinessVH, position: Int) {
        holder.bind(items[position], onClickItem)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears the list before wrapping each Carousel, so the old rows never stay next to the new
     * ones. An empty input leaves zero rows. The whole list is redrawn because every position may
     * have changed.
     */
    fun set(itemsFromServer: List<Carousel>) {
        items.clear()
        items.addAll(itemsFromServer.map { DiscoverItemVM(it) })
        notifyDataSetChanged()
    }
}

/*
 * Feeds recent products into a RecyclerView. Each row unwraps an item's content and passes it,
 * with the shared click callback, to MarketRecentVH. The row count follows the size of the list
 * set last.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.MarketItemRecentProductBinding
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Content
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ItemsItem

class MarketRecentProductsAdapter(
    var recentProduct: List<ItemsItem> = arrayListOf(),
    val onClick: (Content) -> Unit
) : RecyclerView.Adapter<MarketRecentVH>() {

    /**
     * Setter-style call for recentProduct; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateRecentProduct")
    fun setRecentProduct(recentProduct: List<ItemsItem>) {
        this.recentProduct = recentProduct
    }

    override fun onBindViewHolder(holder: MarketRecentVH, position: Int) {
        // A null content still produces a row, bound from a default Content, so rows stay aligned
        // with list positions.
        holder.bind(recentProduct[position].content ?: Content(), onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketRecentVH {
        return MarketRecentVH(
            MarketItemRecentProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * An empty list gives zero rows; the size is read again on each layout pass.
     */
    override fun getItemCount() = recentProduct.size

}
